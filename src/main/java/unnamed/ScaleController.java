/*
 * Holds one LayoutState whose height starts as NaN, so any arithmetic before a real height is set
 * yields NaN.
 */
package unnamed;

/**
 * Scales a layer by a provided amount; layoutState holds the measured height it works from.
 */
public final class ScaleController {
    public final LayoutState layoutState = new LayoutState();

    /** Measured height of the controlled content. */
    public static final class LayoutState {
        public Float height = Float.NaN;
    }
}
