/*
 * Calls Kotlin's replace with ignoreCase false; for example, replace("aAa", "a", "b") gives "bAb".
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.replace: every occurrence of a text, matched with case.
 */
public final class StringReplaceUtils {
    private StringReplaceUtils() {}

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
