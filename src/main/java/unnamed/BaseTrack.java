package unnamed;

/**
 * A selection of tracks from one track group.
 */
public abstract class BaseTrack {
    public final TrackGroup group;
    public final int[] tracks;

    protected BaseTrack(TrackGroup group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
