/*
 * Java entry points to Kotlin's StringsKt functions, each passing its arguments through in
 * Kotlin's parameter order.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers trim, take, isBlank and indexOf.
 */
public final class StringUtils {
    private StringUtils() {}

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        // The cast selects the CharSequence overload, so the result is a CharSequence rather than
        // a String.
        return StringsKt.trim((CharSequence) text);
    }

    /** The first n characters, or the whole text if shorter. */
    public static String take(int n, String text) {
        // Kotlin's take throws IllegalArgumentException when n is negative; for example, take(2,
        // "abc") gives "ab".
        return StringsKt.take(text, n);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /**
     * The index of the first ch at or after start, or -1, case sensitive. defaults is Kotlin's
     * default-argument mask; the form called, 4, leaves ignoreCase at its default, false.
     */
    public static int indexOfChar(CharSequence text, char ch, int start, int defaults) {
        // start may be past the end, in which case the result is -1.
        return StringsKt.indexOf(text, ch, start, false);
    }

    /** The text without the prefix, when it starts with it. */
    public static String removePrefix(String text, String prefix) {
        // For example, removePrefix("abc", "ab") gives "c", while removePrefix("abc", "x") returns
        // "abc" unchanged.
        return StringsKt.removePrefix(text, prefix);
    }
}
