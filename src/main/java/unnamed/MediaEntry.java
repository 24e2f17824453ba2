/*
 * Describes one playable item. Every field is final except metadata, which is set after
 * construction. fromBundle restores only the id, and buildUpon hands the item to a
 * MediaEntryBuilder that copies it with new metadata.
 */
package unnamed;

import android.os.Bundle;

/**
 * A playable media item: its id, where it loads from, clipping and live settings, descriptive
 * details, request info and display metadata.
 */
public final class MediaEntry {
    /**
     * Has an empty id, default clipping and live settings, no local settings and null metadata.
     */
    public static final MediaEntry EMPTY = new MediaEntry("", new ClippingSettings(new ClippingBuilder()), null,
            new LiveSettings(new LiveSettingsBuilder()), MediaDetails.EMPTY, RequestInfo.EMPTY);
    public final String mediaId;
    public final ClippingSettings clipping;
    /**
     * May be null, as in EMPTY and in every item from fromBundle.
     */
    public final LocalSettings info;
    public final LiveSettings live;
    public final MediaDetails details;
    public final RequestInfo requestInfo;
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public EntryMetadata metadata;

    public MediaEntry(String mediaId, ClippingSettings clipping, LocalSettings info, LiveSettings live, MediaDetails details, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.info = info;
        this.live = live;
        this.details = details;
        this.requestInfo = requestInfo;
    }

    /** The item saved in bundle under key "0" for its id; other settings take their defaults. */
    public static MediaEntry fromBundle(Bundle bundle) {
        // A missing "0" key gives the empty id, and nothing else in the bundle is read.
        return new MediaEntry(bundle.getString("0", ""), new ClippingSettings(new ClippingBuilder()), null,
                new LiveSettings(new LiveSettingsBuilder()), MediaDetails.EMPTY, RequestInfo.EMPTY);
    }

    public MediaEntryBuilder buildUpon() {
        // The builder starts with this item's metadata, and this item itself is never changed.
        return new MediaEntryBuilder(this);
    }
}
