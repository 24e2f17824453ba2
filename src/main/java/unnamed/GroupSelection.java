/*
 * Pairs a track group with the indices of its chosen formats; the array is kept as given.
 */
package unnamed;

/**
 * The tracks chosen from one track group, by index into the group's formats.
 */
public final class GroupSelection {
    public final TrackGroup group;
    public final int[] tracks;

    public GroupSelection(TrackGroup group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
