/*
 * A prefix test that may ignore case; a prefix longer than text gives false instead of throwing.
 */
package unnamed;

/**
 * String helpers.
 */
public final class StringUtil {
    private StringUtil() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
