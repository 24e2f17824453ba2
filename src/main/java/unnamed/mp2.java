/*
 * Wraps a period uid in media3's MediaPeriodId, built once at construction from that uid alone.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Identifies a period of a media source by its unique id; {@code id} is media3's form of it.
 */
public final class mp2 {
    public final MediaSource.MediaPeriodId id;

    public mp2(Object periodUid) {
        this.id = new MediaSource.MediaPeriodId(periodUid);
    }
}
