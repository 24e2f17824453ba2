/*
 * Holds a merge kind and merges two semantics values by preferring the parent.
 */
package unnamed;

/**
 * How two values of a semantics key are merged: every kind keeps the parent's value when it
 * has one, else the child's.
 */
public final class KeyMergePolicy {
    public final int kind;

    public KeyMergePolicy(int kind) {
        this.kind = kind;
    }

    public Object merge(Object parentValue, Object childValue) {
        // merge(3, 5) gives 3 and merge(null, 5) gives 5.
        return parentValue != null ? parentValue : childValue;
    }
}
