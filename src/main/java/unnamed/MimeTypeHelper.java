/*
 * Normalizes MIME types by passing them straight to Media3's MimeTypes.normalizeMimeType; nothing
 * else happens here.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

/**
 * Mime type helpers, handed on to Media3's MimeTypes.
 */
public final class MimeTypeHelper {
    private MimeTypeHelper() {}

    /** Lower-cases the type and maps aliases such as audio/mp3 to their standard name. */
    public static String normalizeMimeType(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
