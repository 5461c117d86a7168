/*
 * An InputFilter that strips characters judged to be emoji from each edit, and returns a rebuilt
 * string only when something was dropped.
 */
package input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji (surrogate pairs and symbol characters) from typed text.
 */
public final class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            boolean emoji = Character.isSurrogate(c) || type == Character.OTHER_SYMBOL
                    || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D;
            if (emoji) {
                if (kept == null) {
                    // The builder is made only at the first emoji and is seeded with the clean
                    // characters before it; "ab" followed by a surrogate pair seeds "ab" and skips
                    // both halves.
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        // null keeps the input unchanged.
        return kept == null ? null : kept.toString();
    }
}
