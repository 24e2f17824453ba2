/*
 * An immutable snapshot of one track group's state. The constructor clones the per-track arrays,
 * so later changes the caller makes to them don't reach this object.
 */
package unnamed;

/**
 * One track group as the player reports it: the group, whether adaptive selection works across
 * it, and per track its support level and whether it is selected. The keys name the bundle fields.
 */
public final class TrackGroupState {
    /**
     * The keys are the base-36 strings "0", "1", "3" and "4"; "2" is not used here.
     */
    public static final String KEY_GROUP = Integer.toString(0, 36);
    public static final String KEY_TRACK_SUPPORT = Integer.toString(1, 36);
    public static final String KEY_TRACK_SELECTED = Integer.toString(3, 36);
    public static final String KEY_ADAPTIVE_SUPPORTED = Integer.toString(4, 36);

    public final TrackGroupInfo group;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroupState(TrackGroupInfo group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.group = group;
        // Adaptive selection needs more than one track to choose between.
        this.adaptiveSupported = group.length > 1 && adaptiveSupported;
        // Both arrays are indexed by track within the group; their lengths are taken as given and
        // not checked against group.length.
        this.trackSupport = trackSupport.clone();
        this.trackSelected = trackSelected.clone();
    }
}
