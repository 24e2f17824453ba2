/*
 * Immutable pair of name and bounds flag. equals is not overridden, so two keys with the same name
 * are still distinct, and toString shows the name behind a fixed prefix.
 */
package unnamed;

/**
 * A semantics property key; affectsBounds says whether a node carrying it must keep its own
 * bounds when semantics nodes are laid over each other.
 */
public final class FloatKey {
    public final String name;
    public final boolean affectsBounds;

    public FloatKey(String name, boolean affectsBounds) {
        this.name = name;
        this.affectsBounds = affectsBounds;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
