/*
 * A clickable text span that paints its text in one fixed color, optionally underlined, and passes
 * clicks on to a listener when one is set.
 */
package ui.decor;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class ColorClickableSpan extends ClickableSpan {
    public final int color;
    public boolean underline = false;
    public View.OnClickListener listener = null;

    public ColorClickableSpan(int color, View.OnClickListener listener) {
        this.color = color;
        // This overrides the false field default, so every span built here starts underlined.
        this.underline = true;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null)
            listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
