/*
 * Static searches over slot table anchors and group arrays.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Slot table searches.
 */
public final class wf4 {
    private wf4() {}

    /**
     * The index of the first anchor at or after group index (anchors are sorted by location), so
     * anchors of a range run from a(start) to a(end).
     */
    public static int a(ArrayList anchors, int index, int size) {
        // Lower-bound binary search: anchors at 2, 5 and 9 with index 5 return 1, and an index
        // past every anchor returns the list size.
        int low = 0;
        int high = anchors.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            int location = ((ue1) anchors.get(mid)).a;
            if (location < 0) {
                // A negative location counts from the end, so adding size gives its position.
                location += size;
            }
            if (location < index) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /** The first slot of a group: its data anchor, field 4 of its five ints. */
    public static int b(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
