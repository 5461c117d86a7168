/*
 * A clickable text span that passes taps to the supplied listener. It draws its text without an
 * underline, in a theme text color read through the host's context.
 */
package app.media;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galbeto.tinder.R;

public final class LinkSpan extends ClickableSpan {
    public final ReadMoreHelper host;
    public final View.OnClickListener listener;

    public LinkSpan(ReadMoreHelper host, View.OnClickListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        this.listener.onClick(view);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Turns off the link underline that the superclass draw state applies.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.host.context.getColor(R.color.theme_primary_text_color));
    }
}
