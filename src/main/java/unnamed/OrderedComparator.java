/*
 * Casts both arguments by kind and compares one int field, so callers must pass only objects of
 * the type that kind expects. Any kind other than 12 is treated as the range ordering.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator chosen by kind: 10 orders text ranges by start, 12 orders color boxes by volume,
 * largest first.
 */
public final class OrderedComparator implements Comparator {
    public final int kind;

    public OrderedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 12) {
            // Passing b before a reverses the order, so a box of volume 9 sorts ahead of one of
            // volume 4.
            return Integer.compare(((ColorBox) b).volume(), ((ColorBox) a).volume());
        }
        return Integer.compare(((Range) a).start, ((Range) b).start);
    }
}
