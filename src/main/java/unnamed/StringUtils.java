package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers trim and take.
 */
public final class StringUtils {
    private StringUtils() {}

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** The first n characters, or the whole text if shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}
