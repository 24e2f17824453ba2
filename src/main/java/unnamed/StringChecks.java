/*
 * Prefix and equality tests, each with a switch for ignoring case.
 */
package unnamed;

/**
 * String comparisons that may ignore case.
 */
public final class StringChecks {
    private StringChecks() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false when prefix is longer than text, so no exception is thrown.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        // Two nulls count as equal; a non-null first with a null second gives false.
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
