/*
 * Concatenates any number of strings with no separator, so join("a", "b", "c") gives "abc".
 */
package unnamed;

/**
 * String concatenation of several parts.
 */
public final class TextConcat {
    private TextConcat() {}

    public static String join(String... parts) {
        return String.join("", parts);
    }
}
