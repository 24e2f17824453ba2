/*
 * Copies a MediaEntry with replaced metadata. The builder starts from the source's metadata,
 * callers overwrite the metadata field, and build makes a new entry from both.
 */
package unnamed;

/**
 * Builds a copy of a media item with other metadata (media3's MediaItem.Builder).
 */
public final class MediaEntryBuilder {
    private final MediaEntry source;
    public EntryMetadata metadata;

    public MediaEntryBuilder(MediaEntry source) {
        this.source = source;
        this.metadata = source.metadata;
    }

    /** The source item with this builder's metadata; everything else is kept. */
    public MediaEntry build() {
        // The settings objects are shared with the source, not copied; only the entry itself is
        // new.
        MediaEntry entry = new MediaEntry(source.mediaId, source.clipping, source.info, source.live, source.details, source.requestInfo);
        entry.metadata = metadata;
        return entry;
    }
}
