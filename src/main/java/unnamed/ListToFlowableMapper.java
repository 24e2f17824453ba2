/*
 * Turns a List result into an already completed PendingResult. The result holds StartPositionItems
 * built from the list and the start index and position fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ListToFlowableMapper
        implements AsyncTransform {
    public final int startIndex;
    public final long startPositionMs;

    public ListToFlowableMapper(int startIndex, long startPositionMs) {
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }

    @Override
    public final PendingResult apply(Object object) {
        // The cast expects a List; any other object throws ClassCastException.
        List list = (List) object;
        StartPositionItems items = new StartPositionItems(list, this.startIndex, this.startPositionMs);
        return new ImmediateResult(items);
    }
}
