/*
 * An immutable record that locates one track: groupIndex gives the group's place among all groups
 * and trackIndex gives the track's place within that group. The selector parameters and the
 * override travel with it.
 */
package unnamed;

/**
 * One track of a group offered for selection, with its selector's parameters and override.
 */
public final class TrackSelectionEntry {
    public final int groupIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final TrackSelectorParams params;
    public final int override;

    public TrackSelectionEntry(int groupIndex, TrackGroup group, int trackIndex, TrackSelectorParams params, int override) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.override = override;
    }
}
