/*
 * Gathers int flags into a SparseBooleanArray for building a FlagSet.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * Collects int flags for a {@link FlagSet}.
 */
public final class FlagSetBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public FlagSetBuilder add(int flag) {
        // append is cheapest for rising flags; an out-of-order or repeated flag is still stored as
        // true.
        flags.append(flag, true);
        return this;
    }
}
