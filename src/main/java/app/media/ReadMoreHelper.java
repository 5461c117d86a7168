/*
 * Cuts a laid-out TextView's text down to its first maxLines lines and appends a "... More>>"
 * link. Tapping the link shows the full text with a " <<Less" link, whose ReadLessSpan calls
 * applyReadMore again, so the two states alternate. When a listener is given, the body text in
 * either state also gets a span that is built with that listener. Any exception along the way is
 * caught and printed, leaving the TextView as it was.
 */
package app.media;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.tinder.R;

public final class ReadMoreHelper {
    public final Context context;
    public final int lessColor;
    public final int maxLines;
    public final int moreColor;

    /**
     * By default two lines are shown, and the More and Less colors both come from the same theme
     * color.
     */
    public static final class ReadMoreConfig {
        public final Context context;
        public int maxLines = 2;
        public final int moreColor;
        public final int lessColor;

        public ReadMoreConfig(Context context) {
            this.context = context;
            int theme_secondary_text_color = R.color.theme_secondary_text_color;
            this.moreColor = context.getColor(theme_secondary_text_color);
            this.lessColor = context.getColor(theme_secondary_text_color);
        }
    }

    public ReadMoreHelper(ReadMoreConfig readMoreConfig) {
        this.context = readMoreConfig.context;
        this.maxLines = readMoreConfig.maxLines;
        this.moreColor = readMoreConfig.moreColor;
        this.lessColor = readMoreConfig.lessColor;
    }

    public final void applyReadMore(TextView textView, CharSequence charSequence, View.OnClickListener onClickListener) {
        try {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            // This reads the TextView's current layout, so the view must already be laid out with
            // its full text; a missing layout or too few lines throws and ends in the catch below.
            String shownText = charSequence.toString().substring(textView.getLayout().getLineStart(0), textView.getLayout().getLineEnd(this.maxLines - 1));
            // A trailing newline means the last shown line ended at a real line break, so only
            // that character is dropped before the suffix.
            if (shownText.endsWith("\n")) {
                shownText = shownText.substring(0, shownText.length() - 1);
            } else {
                // Leave room for the "... More>>" suffix.
                int length = shownText.length() - (layoutParams.rightMargin / 6 + 10);
                if (length > 0) {
                    shownText = shownText.substring(0, length);
                }
            }
            // The suffix is 10 characters long, which is why the spans below end or start at
            // length minus 10.
            SpannableStringBuilder builder = new SpannableStringBuilder(shownText).append((CharSequence) "... More>>");
            SpannableString spannable = SpannableString.valueOf(builder);
            // The More span covers only the last 10 characters; tapping it removes the line limit
            // and replaces the text with the full text plus " <<Less".
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    try {
                        textView.setMaxLines(Integer.MAX_VALUE);
                        SpannableStringBuilder lessBuilder = new SpannableStringBuilder(charSequence);
                        lessBuilder.append(" <<Less");
                        SpannableString expanded = SpannableString.valueOf(lessBuilder);
                        // " <<Less" is 7 characters, matching the length minus 7 range; 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not
                        // join the span.
                        expanded.setSpan(new ReadLessSpan(ReadMoreHelper.this, textView, charSequence, onClickListener), expanded.length() - 7, expanded.length(), 33);
                        if (onClickListener != null) {
                            // The body before the Less suffix gets an ExpandableClickSpan built
                            // with the caller's listener, matching the body span in the collapsed
                            // state.
                            expanded.setSpan(new ExpandableClickSpan(ReadMoreHelper.this, onClickListener), 0, expanded.length() - 7, 33);
                        }
                        textView.setText(expanded);
                        // LinkMovementMethod is what routes taps on a TextView to its
                        // ClickableSpans; without it, neither link would react.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(false);
                    textPaint.setFakeBoldText(false);
                    textPaint.setColor(moreColor);
                }
            }, spannable.length() - 10, spannable.length(), 33);
            if (onClickListener != null) {
                // In the collapsed state, the body before "... More>>" forwards taps to the
                // caller's listener and is drawn in the primary text color.
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onClick(view);
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        textPaint.setUnderlineText(false);
                        textPaint.setColor(context.getColor(R.color.theme_primary_text_color));
                    }
                }, 0, spannable.length() - 10, 33);
            }
            textView.setText(spannable);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
