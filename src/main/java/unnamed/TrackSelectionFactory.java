/*
 * Implemented per group; the caller passes the group's index along with the group.
 */
package unnamed;

/**
 * Makes the track selections of one track group, one per track.
 */
public interface TrackSelectionFactory {
    FixedList createTrackSelections(int groupIndex, TrackGroup group, int[] overrides);
}
