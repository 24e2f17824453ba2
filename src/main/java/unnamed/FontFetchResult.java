/*
 * Immutable result; check statusCode against 0 before using fontUri.
 */
package unnamed;

import android.net.Uri;

/**
 * A fetched font file; status 0 means it can be used.
 */
public final class FontFetchResult {
    public final int statusCode;
    public final Uri fontUri;

    public FontFetchResult(int statusCode, Uri fontUri) {
        this.statusCode = statusCode;
        this.fontUri = fontUri;
    }
}
