/*
 * Immutable holder pairing a Uri with a payload and a tag, all fixed at construction.
 */
package unnamed;

import android.net.Uri;

public final class UriEntry {
    public final Uri uri;
    public final EntryPayload payload;
    public final String tag;

    public UriEntry(Uri uri, EntryPayload payload, String tag) {
        this.uri = uri;
        this.payload = payload;
        this.tag = tag;
    }
}
