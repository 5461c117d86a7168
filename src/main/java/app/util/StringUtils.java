package app.util;

/**
 * String helpers.
 */
public class StringUtils {
    /** The two strings joined, as {@code first + second} does. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
