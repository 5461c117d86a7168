package util;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;

/**
 * Builds the text of a description or an "about me" with its web addresses as tappable links
 * (the TextView needs LinkMovementMethod).
 */
public class LinkSpanBuilder {
    public final Context context;
    public final String text;

    public LinkSpanBuilder(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public SpannableString build() {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        return spannable;
    }
}
