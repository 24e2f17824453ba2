/*
 * Keeps a final reference to its owner, set once at construction.
 */
package unnamed;

/**
 * A value derived from its owner.
 */
public final class oe {
    public final Object owner;

    public oe(Object owner) {
        this.owner = owner;
    }
}
