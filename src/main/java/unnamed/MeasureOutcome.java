/*
 * An immutable record of one measure result, as built by MeasureContext.layout.
 */
package unnamed;

import java.util.Map;

/**
 * The size a node measured to, its alignment lines, and the block that places its children.
 */
public final class MeasureOutcome {
    public final int width;
    public final int height;
    /**
     * The map is kept as passed, with no copy, so later changes to it show through.
     */
    public final Map alignmentLines;
    /**
     * This class never runs it; whoever holds the outcome decides when the children are placed.
     */
    public final Runnable placement;

    public MeasureOutcome(int width, int height, Map alignmentLines, Runnable placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
