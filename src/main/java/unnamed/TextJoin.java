/*
 * Concatenates three strings in order with +, so a null argument appears as "null" in the result.
 */
package unnamed;

/**
 * Joins three strings.
 */
public final class TextJoin {
    private TextJoin() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
