/*
 * Finds a substring, either with String.contains or, when case is ignored, by trying regionMatches
 * at every start index.
 */
package unnamed;

/**
 * Text search helpers.
 */
public final class TextSearch {
    private TextSearch() {}

    /** Whether text contains part, ignoring case differences when ignoreCase is set. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.contains(part);
        }
        // Stops where part would run past the end of text; an empty part matches at index 0 and
        // returns true, as contains does.
        for (int i = 0; i + part.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }
}
