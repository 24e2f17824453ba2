/*
 * Appends strings to a builder the caller owns.
 */
package unnamed;

/**
 * Appends parts to a builder and returns the built string.
 */
public final class StringHelper {
    private StringHelper() {}

    public static String append(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        // The builder keeps its earlier content, so the returned string starts with it, followed
        // by the new parts.
        return builder.toString();
    }
}
