/*
 * A key is a name, an accessibility flag and an optional merge policy, all fixed at construction.
 * equals is not overridden, so two keys with the same name are still different keys.
 */
package unnamed;

/**
 * Names one semantics property.
 */
public final class SemanticsKey {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final KeyMergePolicy mergePolicy;

    public SemanticsKey(String name) {
        // Shorthand for a key that is not important for accessibility and has a null merge policy.
        this(name, false, null);
    }

    /** A key whose values from merged children are combined by mergePolicy. */
    public SemanticsKey(String name, boolean isImportantForAccessibility, KeyMergePolicy mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
