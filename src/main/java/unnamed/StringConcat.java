/*
 * Joins a prefix, a number and a suffix.
 */
package unnamed;

/**
 * Builds messages from a prefix, a number and a suffix.
 */
public final class StringConcat {
    private StringConcat() {}

    /** For example join(9, "startIndex: ", " > endIndex: 8") gives "startIndex: 9 > endIndex: 8". */
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder builder(String prefix, long value, String suffix) {
        // Returns the builder so callers can append more; for example, builder("a", 5L, "b") holds
        // "a5b".
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
