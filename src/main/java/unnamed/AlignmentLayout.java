/*
 * Lays out a row of measured placeables: the constructor records the tallest placeable, `place`
 * gives each one a position along the row from a starting offset and a cross-axis position from
 * the vertical aligner, and `shift` later moves the whole row. All positions live in one flat
 * `offsets` array. `offsets`, `position` and `anchor` only hold layout results after `place` has
 * run.
 */
package unnamed;

import java.util.List;

public final class AlignmentLayout {
    public final int index;
    public final List placeables;
    public final long constraints;

    public final Object key;

    public final VerticalAligner verticalAlignment;

    public final LayoutDirection layoutDirection;
    public final boolean vertical;

    public final int maxSize;
    /**
     * Entry 2i holds placeable i's position along the row and entry 2i+1 its cross-axis position,
     * so the length is twice the placeable count.
     */
    public final int[] offsets;

    public int position;

    /**
     * Holds Integer.MIN_VALUE until `place` runs, then the layout width.
     */
    public int anchor;

    public AlignmentLayout(int index, int lane, List placeables, long constraints, Object key, VerticalAligner verticalAlignment, LayoutDirection layoutDirection) {
        this.index = index;
        this.placeables = placeables;
        this.constraints = constraints;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.vertical = false;
        int size = placeables.size();
        int maxValue = 0;
        for (int i = 0; i < size; i++) {
            MeasuredPlaceable placeable = (MeasuredPlaceable) placeables.get(i);
            // This takes heights, so for heights 10, 24 and 16 `maxSize` is 24; an empty list
            // leaves it 0.
            maxValue = Math.max(maxValue, !false ? placeable.height : placeable.width);
        }
        this.maxSize = maxValue;
        this.offsets = new int[this.placeables.size() * 2];
        this.anchor = Integer.MIN_VALUE;
    }

    public final void place(int offset, int layoutWidth, int layoutHeight) {
        this.position = offset;
        this.anchor = this.vertical ? layoutHeight : layoutWidth;
        List list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MeasuredPlaceable placeable = (MeasuredPlaceable) list.get(i);
            if (this.vertical) {
                float halfSpace = (layoutWidth - placeable.width) / 2.0f;
                // Centered: the bias is zero, so mirroring it for right-to-left keeps the factor at one
                float factor = (this.layoutDirection != LayoutDirection.Ltr ? 0.0f * -1.0f : 0.0f) + 1.0f;
                int[] offsets = this.offsets;
                offsets[i * 2] = Math.round(factor * halfSpace);
                offsets[(i * 2) + 1] = offset;
                offset += placeable.height;
            } else {
                int[] offsets2 = this.offsets;
                // Each placeable starts where the previous one ended: offset 5 with widths 10 and
                // 20 gives positions 5 and 15.
                offsets2[i * 2] = offset;
                int crossIndex = (i * 2) + 1;
                VerticalAligner aligner = this.verticalAlignment;
                if (aligner != null) {
                    offsets2[crossIndex] = aligner.align(placeable.height, layoutHeight);
                    offset += placeable.width;
                } else {
                    // Without an aligner the loop stops here, so this placeable and any later ones
                    // keep their earlier offsets.
                    ErrorReporter.reportIllegalState("null verticalAlignment");
                    UnreachableGuard.fail();
                    return;
                }
            }
        }
    }

    /**
     * Moves the row by delta along its main axis and leaves cross-axis entries alone: offsets [5,
     * 0, 15, 3] shifted by 4 become [9, 0, 19, 3].
     */
    public final void shift(int delta) {
        this.position += delta;
        int[] offsets = this.offsets;
        int length = offsets.length;
        for (int i = 0; i < length; i++) {
            if ((this.vertical && i % 2 == 1) || (!this.vertical && i % 2 == 0)) {
                offsets[i] = offsets[i] + delta;
            }
        }
    }
}
