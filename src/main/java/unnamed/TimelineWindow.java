/*
 * Describes one timeline window as mutable fields that set refills in a single call, so one
 * instance can be reused across queries; the key constants name where each field goes in a Bundle.
 */
package unnamed;

/**
 * One window of a timeline: the media item it plays, its times, its live settings and the range of
 * periods it spans. The keys name the bundle fields.
 */
public final class TimelineWindow {
    /**
     * A unique Object, so comparing a uid with it by == tells whether the window has the
     * placeholder identity; no other object is equal to it.
     */
    public static final Object PLACEHOLDER_UID = new Object();

    /**
     * The keys are base-36 strings of 1 to 13: 1 through 9 give "1" to "9", 10 gives "a" and 13
     * gives "d", so every key is one character long.
     */
    public static final String KEY_MEDIA_ITEM = Integer.toString(1, 36);
    public static final String KEY_PRESENTATION_START_TIME_MS = Integer.toString(2, 36);
    public static final String KEY_WINDOW_START_TIME_MS = Integer.toString(3, 36);
    public static final String KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS = Integer.toString(4, 36);
    public static final String KEY_IS_DYNAMIC = Integer.toString(5, 36);
    public static final String KEY_IS_LIVE = Integer.toString(6, 36);
    public static final String KEY_LIVE_SETTINGS = Integer.toString(7, 36);
    public static final String KEY_IS_PLACEHOLDER = Integer.toString(8, 36);
    public static final String KEY_DEFAULT_POSITION_US = Integer.toString(9, 36);
    public static final String KEY_DURATION_US = Integer.toString(10, 36);
    public static final String KEY_FIRST_PERIOD_INDEX = Integer.toString(11, 36);
    public static final String KEY_LAST_PERIOD_INDEX = Integer.toString(12, 36);
    public static final String KEY_POSITION_IN_FIRST_PERIOD_US = Integer.toString(13, 36);

    /**
     * uid and manifest have no bundle key among the constants above.
     */
    public Object uid;
    public MediaEntry mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isDynamic;
    public boolean isLive;
    public LiveSettings liveSettings;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /** Fills every field and clears isPlaceholder; returns this window. */
    public TimelineWindow set(Object uid, MediaEntry mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isDynamic, boolean isLive,
            LiveSettings liveSettings, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isDynamic = isDynamic;
        this.isLive = isLive;
        this.liveSettings = liveSettings;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        // set takes no placeholder argument, so a reused window that was a placeholder loses the
        // mark here; a caller that needs the mark sets isPlaceholder after set returns.
        this.isPlaceholder = false;
        return this;
    }
}
