/*
 * An immutable pair with typed fields, unlike PairModule, which stores the same two dependencies
 * as plain Objects.
 */
package unnamed;

/**
 * A component built from a primary and a shared dependency.
 */
public final class PairedComponent {
    public final PrimaryDependency primary;
    public final SharedDependency shared;

    public PairedComponent(PrimaryDependency primary, SharedDependency shared) {
        this.primary = primary;
        this.shared = shared;
    }
}
