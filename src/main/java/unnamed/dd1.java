/*
 * Keeps lazy content as a list of intervals plus size, which is one past the last item covered.
 * Built empty, it grows through e, each interval starting where the previous one ended. Built from
 * a range, it copies only the parts of another instance's intervals that fall inside the range,
 * keeping their original item indices.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The items of lazy content as intervals: each a run of items made by one content value, starting
 * where the previous ends.
 */
public final class dd1 {
    public final ArrayList<Interval> intervals = new ArrayList<>();
    public int size;

    public dd1() {
    }

    /** The content's intervals cut down to the items in the range. */
    public dd1(eu1 range, i93 content) {
        // Example: intervals 0-9 made by A and 10-19 made by B, cut to the range 5 to 12, give (5,
        // 5 items, A) and (10, 3 items, B).
        for (Interval interval : content.u().intervals) {
            int start = Math.max(interval.start, range.a);
            int end = Math.min(interval.start + interval.size - 1, range.b);
            if (start <= end) {
                intervals.add(new Interval(start, end - start + 1, interval.value));
                // size becomes one past the last kept item, not the item count: in the example it
                // is 13, although only 8 items are kept.
                size = end + 1;
            }
        }
    }

    /** Adds an interval of the given number of items, made by the value. */
    public void e(int count, Object value) {
        // A zero or negative count adds nothing, so e(3, A), then e(0, B), then e(2, C) gives
        // intervals at 0 and 3 and a size of 5.
        if (count > 0) {
            intervals.add(new Interval(size, count, value));
            size += count;
        }
    }

    /** A run of items made by one content value. */
    public static final class Interval {
        public final int start;
        public final int size;
        public final Object value;

        Interval(int start, int size, Object value) {
            this.start = start;
            this.size = size;
            this.value = value;
        }
    }
}
