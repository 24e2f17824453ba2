/*
 * Trim and prefix removal written by hand.
 */
package unnamed;

/**
 * Trimming helpers for strings.
 */
public final class StringTrims {
    private StringTrims() {}

    /** Removes leading and trailing whitespace as Character.isWhitespace sees it. */
    public static CharSequence trim(String text) {
        int start = 0;
        int end = text.length();
        // For "  ab ", start moves to 2 and end to 4, giving "ab"; the second loop stops at start,
        // so an all-whitespace text gives "".
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    public static String removePrefix(String text, String prefix) {
        // An empty prefix always matches and leaves text unchanged.
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
