/*
 * Holds a bottom sheet's resting value inside a Draggable that starts Hidden; partialExpand sets
 * that value directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The state of a bottom sheet: d drags it between its resting values.
 */
public final class mc4 {
    public final Draggable d;

    public mc4(Function1 confirmValueChange) {
        this.d = new Draggable(confirmValueChange);
    }

    /** Moves the sheet to its partially expanded value. */
    public void partialExpand() {
        // The value is set straight away and b is not consulted here, so the confirm function
        // cannot veto this move.
        d.currentValue = nc4.PartiallyExpanded;
    }

    /** The sheet's current value; b says whether a change to a value is allowed. */
    public static final class Draggable {
        public final Function1 b;
        public nc4 currentValue = nc4.Hidden;

        Draggable(Function1 b) {
            this.b = b;
        }
    }
}
