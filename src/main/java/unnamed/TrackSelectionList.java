/*
 * Pairs each track with an exclusion deadline. All deadlines start at 0, so every track is
 * available until a deadline is set.
 */
package unnamed;

/**
 * The tracks of a selection, each excluded until a time (elapsed realtime in ms, 0 when never
 * excluded).
 */
public final class TrackSelectionList {
    public final int[] tracks;
    public final long[] excludeUntilTimes;

    public TrackSelectionList(int[] tracks) {
        this.tracks = tracks;
        this.excludeUntilTimes = new long[tracks.length];
    }

    public int length() {
        return tracks.length;
    }

    public boolean isAvailable(int index, long nowMs) {
        // A track is available once its deadline is at or before now. For example, a track
        // excluded until 5000 is available again at nowMs 5000.
        return excludeUntilTimes[index] <= nowMs;
    }
}
