/*
 * An immutable holder that pairs an integer id and a string key with a DataPayload; it has no
 * behaviour of its own.
 */
package unnamed;

/** An entry of a cache index: its id, key and metadata. */
public final class DownloadEntry {
    public final int id;
    public final String key;
    public final DataPayload payload;

    public DownloadEntry(int id, String key, DataPayload payload) {
        this.id = id;
        this.key = key;
        this.payload = payload;
    }
}
