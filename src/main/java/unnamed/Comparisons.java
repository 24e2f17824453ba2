/*
 * Compares a char with an int code.
 */
package unnamed;

/**
 * Comparison of a char with a code.
 */
public final class Comparisons {
    private Comparisons() {}

    public static int compare(char c, int code) {
        // The char widens to its UTF-16 code, so compare('A', 66) is negative, because 65 < 66.
        return Integer.compare(c, code);
    }
}
