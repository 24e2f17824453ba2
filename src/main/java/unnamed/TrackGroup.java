package unnamed;

import androidx.media3.common.Format;

/**
 * A group of tracks of the same content in different formats.
 */
public final class TrackGroup {
    public final int length;
    public final TrackFormat[] formats;

    public TrackGroup(androidx.media3.common.TrackGroup group) {
        this.length = group.length;
        // The array is sized from the source group, so formats[i] always comes from
        // group.getFormat(i).
        this.formats = new TrackFormat[group.length];
        for (int i = 0; i < group.length; i++) {
            // Copies the Media3 Format at i into a TrackFormat that keeps only its bitrate and
            // stream metadata.
            formats[i] = new TrackFormat(group.getFormat(i));
        }
    }

    /** One format of a track: its bitrate and the metadata found in the stream. */
    public static final class TrackFormat {
        public final int bitrate;
        public final TrackMetadata metadata;

        public TrackFormat(Format format) {
            this.bitrate = format.bitrate;
            // Metadata stays null when the stream had none, so callers must check it before
            // reading titles.
            this.metadata = format.metadata == null ? null : new TrackMetadata(format.metadata);
        }
    }
}
