/*
 * An immutable value for a track in two forms. The public nine-argument constructor builds a saved
 * position with its display fields and no metadata. The two-argument constructor builds a player's
 * current item with only an id and metadata, and zeros and nulls everywhere else. Both go through
 * the private constructor.
 */
package unnamed;

/**
 * A track: either a saved playback position, with what is shown for it and when it changed, or
 * the current item of a player, with its media id and metadata (the id doubles as mediaId).
 */
public final class TrackItem {
    public final String id;
    public final long position;
    public final String title;
    public final String album;
    public final String artist;
    public final String albumId;
    public final String coverArtId;
    public final String type;
    public final long changedAt;
    public final String mediaId;
    /** Not kept with a saved position. */
    public final transient TrackMetadata metadata;

    public TrackItem(String id, long position, String title, String album, String artist, String albumId,
            String coverArtId, String type, long changedAt) {
        this(id, position, title, album, artist, albumId, coverArtId, type, changedAt, null);
    }

    /** A player's current item. */
    public TrackItem(String mediaId, TrackMetadata metadata) {
        // A player's item gets 0 for position and changedAt, so those zeros don't mean a real
        // saved value.
        this(mediaId, 0L, null, null, null, null, null, null, 0L, metadata);
    }

    private TrackItem(String id, long position, String title, String album, String artist, String albumId,
            String coverArtId, String type, long changedAt, TrackMetadata metadata) {
        this.id = id;
        this.position = position;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.albumId = albumId;
        this.coverArtId = coverArtId;
        this.type = type;
        this.changedAt = changedAt;
        // mediaId is always a copy of id, so both fields name the same track.
        this.mediaId = id;
        this.metadata = metadata;
    }
}
