/*
 * Each invoke loops over owner's entries, cast to TextSegment, and keeps the largest chosen width.
 * Empty entries give 0, and the result is boxed as a Float.
 */
package unnamed;

import java.util.List;

/**
 * Computes one intrinsic width of the paragraphs of a ChildCallback: index 0 the minimum, 1 the
 * maximum, each the largest over the paragraphs.
 */
public final class LazyFactory implements ContentSupplier {
    public final ChildCallback owner;
    public final int index;

    public LazyFactory(ChildCallback owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        float max = 0f;
        for (Object item : (List) owner.entries) {
            TextBlock block = ((TextSegment) item).block;
            max = Math.max(max, index == 0 ? block.minWidth() : block.maxWidth());
        }
        return max;
    }
}
