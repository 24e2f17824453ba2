/*
 * Lowercases text with Locale.ROOT, so the result does not depend on the device's default locale
 * rules.
 */
package unnamed;

import java.util.Locale;

/**
 * ASCII text helpers.
 */
public final class e94 {
    private e94() {
    }

    /** The text with ASCII letters lower-cased. */
    public static String b(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
