/*
 * merge decides each key's merged value from the parent's and the child's; toString labels the key
 * by its name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Key of a semantics property. When a child's config is merged into its parent's, a list-valued
 * key ({@code concatenates}) appends the child's items; any other key keeps the parent's value.
 */
public final class PropertyKey {
    public final String name;
    public final boolean concatenates;

    public PropertyKey(String name, boolean concatenates) {
        this.name = name;
        this.concatenates = concatenates;
    }

    /** The value that a merged config holds for this key. */
    public Object merge(Object parentValue, Object childValue) {
        // With no parent value the child's value is taken as is, for either kind of key.
        if (parentValue == null) {
            return childValue;
        }
        // For example, parent "a" and child "b" give "a".
        if (!concatenates) {
            return parentValue;
        }
        // Copies the parent's list first, so it stays unchanged; parent [1, 2] and child [3] give
        // a new list [1, 2, 3].
        List merged = new ArrayList((List) parentValue);
        merged.addAll((List) childValue);
        return merged;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
