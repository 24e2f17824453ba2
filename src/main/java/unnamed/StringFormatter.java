/*
 * Concatenates any number of values.
 */
package unnamed;

/**
 * String building helpers.
 */
public final class StringFormatter {
    private StringFormatter() {}

    /** The parts' string forms joined with nothing between; null parts give "null". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        // An empty call returns ""; append(Object) goes through String.valueOf, so each part's
        // toString runs once.
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
