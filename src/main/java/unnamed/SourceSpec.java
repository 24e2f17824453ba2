/*
 * Immutable pair of a media uri and an optional cache key, both fixed at construction.
 */
package unnamed;

import android.net.Uri;

/**
 * Where a piece of media is read from: its uri and, when the caller sets one, the key it is cached
 * under (null otherwise).
 */
public final class SourceSpec {
    public final Uri uri;
    public final String key;

    public SourceSpec(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
