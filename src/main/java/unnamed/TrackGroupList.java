/*
 * Wraps a Media3 TrackGroupArray. Each group is converted to a TrackGroup once, up front, and the
 * results are exposed by index and by iteration.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

import java.util.Arrays;
import java.util.Iterator;

/**
 * The track groups of a media item.
 */
public final class TrackGroupList implements Iterable<TrackGroup> {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupList(TrackGroupArray array) {
        this.length = array.length;
        this.groups = new TrackGroup[array.length];
        for (int i = 0; i < array.length; i++) {
            groups[i] = new TrackGroup(array.get(i));
        }
    }

    public TrackGroup get(int index) {
        return groups[index];
    }

    @Override
    public Iterator<TrackGroup> iterator() {
        // Arrays.asList wraps the array without copying it; calling remove on this iterator throws
        // UnsupportedOperationException.
        return Arrays.asList(groups).iterator();
    }
}
