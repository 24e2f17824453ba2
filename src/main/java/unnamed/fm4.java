/*
 * O0 is true for null, empty or whitespace-only text, for example "  "; checking null first keeps
 * trim from being called on null.
 */
package unnamed;

/**
 * Text checks.
 */
public final class fm4 {
    private fm4() {}

    /** Whether the text is null or blank. */
    public static boolean O0(String text) {
        return text == null || text.trim().isEmpty();
    }
}
