/*
 * A measure-pass scope whose default layout bundles the size, alignment lines and placement block
 * into a MeasureOutcome.
 */
package unnamed;

import java.util.Map;

/**
 * Scope of a measure pass; layout reports the node's size and how its children are placed.
 */
public interface MeasureContext {
    default MeasureOutcome layout(int width, int height, Map alignmentLines, Runnable placement) {
        // Placement is only stored here, not run.
        return new MeasureOutcome(width, height, alignmentLines, placement);
    }
}
