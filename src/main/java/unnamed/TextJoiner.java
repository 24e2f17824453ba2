/*
 * Concatenates its arguments in order with an empty delimiter; a null element appears as "null".
 */
package unnamed;

/**
 * String joining.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }
}
