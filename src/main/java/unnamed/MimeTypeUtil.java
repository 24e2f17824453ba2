/*
 * Normalizes MIME type strings without Media3: lower-cases them and rewrites three audio aliases.
 */
package unnamed;

import java.util.Locale;

/**
 * MIME type helpers.
 */
public final class MimeTypeUtil {
    /** Lower-cases a MIME type and maps legacy aliases to their standard names; null stays null. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        // "Audio/MP3" lowers to "audio/mp3" and returns "audio/mpeg"; unlisted types such as
        // "video/mp4" come back only lower-cased.
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
