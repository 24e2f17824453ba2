/*
 * Extends BaseTrack with a track type and the reason the selection was made.
 */
package unnamed;

/**
 * A selection that always plays the same single track.
 */
public final class FixedTrack extends BaseTrack {
    public final int type;
    public final int selectionReason;

    public FixedTrack(TrackGroup group, int[] tracks, int type, int selectionReason) {
        super(group, tracks);
        this.type = type;
        this.selectionReason = selectionReason;
    }
}
