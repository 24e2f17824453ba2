/*
 * Static helpers with no state of their own.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Painter resources, rectangles and slot table paths.
 */
public final class b15 {
    private b15() {}

    /** The painter of a drawable resource, remembered per id. */
    public static ba3 v(int resId, ze1 composer) {
        // Reuses what composer.K() returns only when it is a ba3 for the same resId; otherwise a
        // new painter is made and handed to composer.g0.
        Object remembered = composer.K();
        if (remembered instanceof ba3 && ((ba3) remembered).resId == resId) {
            return (ba3) remembered;
        }
        ba3 painter = new ba3(resId);
        composer.g0(painter);
        return painter;
    }

    /** The rectangle at a packed position (x high, y low) with a packed size (width high, height low). */
    public static BoundsRect c(long position, long size) {
        // The high 32 bits give x and the low 32 bits give y, each read as a signed int. For
        // example, position (3 << 32) | 7 with size (10 << 32) | 20 gives left 3, top 7, right 13
        // and bottom 27.
        float left = (int) (position >> 32);
        float top = (int) position;
        return new BoundsRect(left, top, left + (int) (size >> 32), top + (int) size);
    }

    /**
     * The path from a position out to the root: the position (the group itself when slot is null),
     * then each enclosing group, read through the group's parent index (field 2 of its five ints).
     */
    public static ArrayList B(tf4 reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        path.add(new q43(group, slot));
        // The walk stops at the first negative parent index. For group 4, whose parent is 1 and
        // whose grandparent index is -1, the path is (4, slot) then (1, null).
        for (int parent = reader.b[group * 5 + 2]; parent >= 0; parent = reader.b[parent * 5 + 2]) {
            path.add(new q43(parent, null));
        }
        return path;
    }
}
