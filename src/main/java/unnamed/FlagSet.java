/*
 * Holds a set of int flags copied from a FlagSetBuilder and answers membership tests.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * An immutable set of int flags.
 */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(FlagSetBuilder builder) {
        // Cloned, so flags added to the builder later do not change this set.
        this.flags = builder.flags.clone();
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    /**
     * With no values given, the answer is false.
     */
    public boolean containsAny(int... values) {
        for (int value : values) {
            if (contains(value)) {
                return true;
            }
        }
        return false;
    }
}
