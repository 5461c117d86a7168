package app.media;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/**
 * Runnable whose behaviour is picked by kind: 0 sets up read-more text; other values do nothing. The four objects are cast per case, so
 * their order must match the case.
 */
public final class TextTaskRunnable implements Runnable {public final int kind;public final Object first;public final Object second;public final Object third;public final Object fourth;public TextTaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {this.kind = kind;this.first = first;this.second = second;this.third = third;this.fourth = fourth;}@Override public final void run() {switch (kind){case 0:ReadMoreHelper readMoreHelper = (ReadMoreHelper)first;TextView textView = (TextView) second;
        CharSequence charSequence = (CharSequence) third;
        View.OnClickListener onClickListener = (View.OnClickListener) fourth;
        int maxLine = readMoreHelper.maxLines;
        // Exceptions while measuring or setting the text are printed and swallowed here.
        try {
            // Without a layout the line count is unknown, so nothing is done. Empty text is also
            // left as it is.
            if (textView.getLayout() != null) {
                if (!TextUtils.isEmpty(charSequence)) {
                    // Allowing one extra line lets the layout show whether the text runs past
                    // maxLine.
                    textView.setMaxLines(maxLine + 1);
                    if (textView.getLayout().getLineCount() > maxLine) {
                        readMoreHelper.applyReadMore(textView, charSequence, onClickListener);
                    } else {
                        // For short text the whole text becomes clickable. Link movement is needed
                        // so the span receives taps.
                        SpannableStringBuilder sb = new SpannableStringBuilder(charSequence);
                        ExpandableClickSpan clickSpan = new ExpandableClickSpan(readMoreHelper, onClickListener);
                        sb.setSpan(clickSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(sb);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
// Case 1 (Fresco disk cache) and the default (DataTransport scheduling) were library code merged
// into this class; they are dropped.
default:return;}
}
}
