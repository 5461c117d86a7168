/*
 * Clickable span that hands clicks to a supplied listener and draws its text without underline in
 * the theme's primary text color, resolved from the ReadMoreHelper's context on each draw.
 */
package app.media;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galbeto.tinder.R;

public final class ExpandableClickSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
    }
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // The superclass sets link color and underline; both are overridden here so the span looks
        // like plain text.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.owner.context.getColor(R.color.theme_primary_text_color));
    }
    public ExpandableClickSpan(ReadMoreHelper readMoreHelper, View.OnClickListener onClickListener) {
        this.owner = readMoreHelper;
        this.listener = onClickListener;
    }
    public final ReadMoreHelper owner;
    public final View.OnClickListener listener;
}
