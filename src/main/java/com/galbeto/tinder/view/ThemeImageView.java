/*
 * Every constructor ends in applyThemeColor(), and setSelected() runs it again, so the colour
 * filter always follows the selected state.
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.galbeto.tinder.R;

/**
 * Image view drawn in the app's theme colour (text_theme) while selected, in its own colours
 * otherwise.
 */
public class ThemeImageView extends AppCompatImageView {

    public ThemeImageView(Context context) {
        this(context, null);
    }

    public ThemeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applied at construction so the first drawing already matches the initial selected state.
        applyThemeColor();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Runs after super so that isSelected() already returns the new value.
        applyThemeColor();
    }

    private void applyThemeColor() {
        if (isSelected()) {
            // SRC_IN keeps the image's alpha and replaces its colour, so the icon's shape is
            // tinted with text_theme.
            setColorFilter(ContextCompat.getColor(getContext(), R.color.text_theme), PorterDuff.Mode.SRC_IN);
        } else {
            // Removing the filter brings back the drawable's own colours.
            clearColorFilter();
        }
    }
}
