/*
 * Describes one period as plain mutable fields. set overwrites all of them at once, so one
 * instance can be refilled and reused, and it returns this so that calls can chain.
 */
package unnamed;

/**
 * A period of a timeline (media3's Timeline.Period): its id and uid, the window it belongs to, its
 * duration and position in that window, its ads and whether it is a placeholder. The keys name
 * its fields in a bundle.
 */
public final class TimelinePeriod {
    /**
     * The bundle keys are the decimal strings "0" to "4", one per stored field; id and uid have no
     * key here.
     */
    public static final String KEY_WINDOW_INDEX = "0";
    public static final String KEY_DURATION_US = "1";
    public static final String KEY_POSITION_IN_WINDOW_US = "2";
    public static final String KEY_IS_PLACEHOLDER = "3";
    public static final String KEY_AD_PLAYBACK_INFO = "4";
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdPlaybackInfo adPlaybackInfo;
    public boolean isPlaceholder;

    public TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackInfo adPlaybackInfo, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackInfo = adPlaybackInfo;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
