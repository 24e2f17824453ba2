/*
 * Copies the per-type insets of an existing InsetsCompat. setInsets then replaces entries type bit
 * by type bit, and build wraps the result in a new InsetsCompat.
 */
package unnamed;

import java.util.HashMap;

/**
 * Builds window insets from others, replacing the insets of some types.
 */
public class InsetsBuilder {
    private final HashMap<Integer, BoundsValue> byType;

    public InsetsBuilder(InsetsCompat insets) {
        byType = new HashMap<>(insets.impl.byType);
    }

    /** Sets the insets of each type in the mask. */
    public void setInsets(int typeMask, BoundsValue bounds) {
        // Walks the single-bit types 1, 2, 4 and so on up to the mask. For example, mask 10 sets
        // types 2 and 8. The type != 0 test ends the loop once the top bit shifts out.
        for (int type = 1; type != 0 && type <= typeMask; type <<= 1) {
            if ((typeMask & type) != 0) {
                byType.put(type, bounds);
            }
        }
    }

    public InsetsCompat build() {
        return new InsetsCompat(new InsetsImpl(byType));
    }
}
