/*
 * An immutable summary. The constructor stores its arguments and derives adGroupCount, so 3 groups
 * in the array with 2 removed gives 5. Its keys use the same base-36 scheme as AdGroupInfo,
 * starting at index 1.
 */
package unnamed;

/**
 * Where the ad groups of a period sit and how far playback got into them. NONE has no ads.
 */
public final class AdPlaybackInfo {
    public static final String KEY_AD_GROUPS = Integer.toString(1, 36);
    public static final String KEY_AD_RESUME_POSITION_US = Integer.toString(2, 36);
    public static final String KEY_CONTENT_DURATION_US = Integer.toString(3, 36);
    public static final String KEY_REMOVED_AD_GROUP_COUNT = Integer.toString(4, 36);

    /**
     * NONE has an empty group array, a resume position of 0 and no removed groups, so its
     * adGroupCount is 0.
     */
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo(new AdGroupInfo[0], 0L, -9223372036854775807L, 0);

    public final AdGroupInfo[] adGroups;
    public final int adGroupCount;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdPlaybackInfo(AdGroupInfo[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
        // Removed groups stay at the front of the array and are counted too.
        this.adGroupCount = adGroups.length + removedAdGroupCount;
    }
}
