/*
 * Stores insets per inset-type bit and merges the entries that match a mask, taking the maximum on
 * each edge.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The insets of each inset type (a bit of a type mask).
 */
public final class InsetsImpl {
    public final Map<Integer, BoundsValue> byType;

    public InsetsImpl(Map<Integer, BoundsValue> byType) {
        // Copied, so later changes to the caller's map do not alter these insets.
        this.byType = new HashMap<>(byType);
    }

    /** The insets of the types in the mask together: on each side, the largest of them. */
    public BoundsValue getInsets(int typeMask) {
        int left = 0, top = 0, right = 0, bottom = 0;
        for (Map.Entry<Integer, BoundsValue> entry : byType.entrySet()) {
            // An entry counts when its key shares any bit with the mask. For example, entries 1
            // (top 24) and 2 (top 0) with mask 3 give top 24, and mask 0 gives all zeros.
            if ((entry.getKey() & typeMask) != 0) {
                BoundsValue bounds = entry.getValue();
                left = Math.max(left, bounds.left);
                top = Math.max(top, bounds.top);
                right = Math.max(right, bounds.right);
                bottom = Math.max(bottom, bounds.bottom);
            }
        }
        return BoundsValue.of(left, top, right, bottom);
    }
}
