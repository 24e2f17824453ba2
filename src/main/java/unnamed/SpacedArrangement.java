/*
 * Positions children along one axis. It sums their sizes plus the gaps, asks alignment where the
 * group starts in the leftover space, then writes each child's start into positions. It walks
 * forward, or backward from the group's far end when mirrored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Children packed with a fixed gap of space dp between them; the group is placed in the leftover
 * space by alignment (leftover px and layout direction to offset px). In a row, rtlMirror reverses
 * the order in right-to-left layouts.
 */
public final class SpacedArrangement implements SharedMarker, VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Function2<Object, Object, Object> alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Function2<Object, Object, Object> alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public void arrange(ScreenDensity density, int totalSize, int[] sizes, LayoutDirectionValue direction, int[] positions) {
        boolean reversed = rtlMirror && direction == LayoutDirectionValue.Rtl;
        // dp is converted to px with rounding, so 8 dp at density 2.5 gives a 20 px gap.
        int gap = Math.round(space * density.density);
        int occupied = 0;
        for (int size : sizes) {
            occupied += size;
        }
        // n children have n - 1 gaps, and Math.max keeps the gap total at zero for an empty list.
        occupied += gap * Math.max(0, sizes.length - 1);
        // The leftover is negative when the children overflow the total size, for example 30 px
        // against 34 px occupied passes -4.
        int offset = (Integer) alignment.invoke(totalSize - occupied, direction);
        // When mirrored, filling starts at the group's far edge, so child 0 ends up last. For
        // example, sizes [10, 20] with gap 4 and offset 0 give 34 occupied and positions [24, 0]
        // instead of [0, 14].
        int next = reversed ? offset + occupied : offset;
        for (int i = 0; i < sizes.length; i++) {
            if (reversed) {
                next -= sizes[i];
                positions[i] = next;
                next -= gap;
            } else {
                positions[i] = next;
                next += sizes[i] + gap;
            }
        }
    }

    @Override
    public void arrange(ScreenDensity density, int totalSize, int[] sizes, int[] positions) {
        // The direction is fixed to left-to-right here, so rtlMirror never reverses this overload.
        arrange(density, totalSize, sizes, LayoutDirectionValue.Ltr, positions);
    }
}
