/*
 * A clickable span for the " <<Less" suffix of expanded text: clicking it passes the original text
 * and listener back to ReadMoreHelper.applyReadMore, which shortens the view again.
 */
package app.media;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class ReadLessSpan extends ClickableSpan {
    public final ReadMoreHelper helper;
    public final View.OnClickListener listener;
    public final TextView textView;
    public final CharSequence text;

    public ReadLessSpan(ReadMoreHelper helper, TextView textView, CharSequence charSequence, View.OnClickListener onClickListener) {
        this.helper = helper;
        this.textView = textView;
        // The text is kept without the suffix, so collapsing starts again from the source text
        // rather than from the expanded text.
        this.text = charSequence;
        this.listener = onClickListener;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        this.helper.applyReadMore(this.textView, this.text, this.listener);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // After the default link styling, underline and bold are switched off and the helper's
        // lessColor replaces the link color.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(false);
        textPaint.setColor(this.helper.lessColor);
    }
}
