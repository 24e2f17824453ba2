package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Two things under one name: clamping of values into a range (static coerceIn), and the items of
 * a paged list with whether the last page is loaded.
 */
public final class Bounds {
    private final List items;
    private final boolean complete;

    public Bounds(List items, boolean complete) {
        this.items = items;
        this.complete = complete;
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(value, max));
    }

    /** The page items whose index comes after index; all of them for a null index. */
    public List itemsAfter(Integer index) {
        if (index == null) {
            return items;
        }
        ArrayList after = new ArrayList();
        for (Object item : items) {
            Integer itemIndex = ((PageItem) item).index;
            if (itemIndex != null && itemIndex > index) {
                after.add(item);
            }
        }
        return after;
    }

    public boolean isComplete() {
        return complete;
    }
}
