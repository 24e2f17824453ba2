/*
 * Plain mutable record of one timeline window, read and written through public fields. durationUs
 * and liveOffsetUs start at the same unset value, and isLive compares liveOffsetUs against it, so
 * writing that value back makes the window not live.
 */
package unnamed;

/**
 * A window of a timeline: its media item, duration (microseconds; -9223372036854775807 when unset), and whether it is a placeholder, dynamic or live.
 */
public final class Window2 {
    public Object uid;
    public MediaItemInfo mediaItem;
    public long durationUs = -9223372036854775807L;
    public long defaultPositionUs;
    public long positionInFirstPeriodUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public boolean isPlaceholder;
    public boolean isDynamic;
    public boolean isSeekable;
    public long liveOffsetUs = -9223372036854775807L;

    /** The media item of a window, with its DRM data. */
    public static final class MediaItemInfo {
        public DrmDescriptor drmInitData;
    }

    /** A window is live when it has a live offset. */
    public boolean isLive() {
        return this.liveOffsetUs != -9223372036854775807L;
    }
}
