/*
 * Small string helpers: a whitespace test, a two-string concatenation and a helper that finishes a
 * StringBuilder.
 */
package unnamed;

/**
 * String helpers.
 */
public final class TextUtil {
    private TextUtil() {}

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends the int and the suffix and returns the built string. */
    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        // This changes builder itself: a builder holding "n=" given 3 and ";" ends up holding
        // "n=3;" and returns that string.
        return builder.append(value).append(suffix).toString();
    }
}
