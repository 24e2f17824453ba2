/*
 * One call maps all groups at once, and the result array matches the groups array index for index.
 */
package unnamed;

/**
 * Turns the chosen tracks of each group into track selections, one slot per group (null where a
 * group has nothing selected).
 */
public interface TrackMapper {
    BaseTrack[] createTracks(GroupSelection[] groups, WorkItem bandwidthMeter);
}
