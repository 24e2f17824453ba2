/*
 * Holds a kind number and an owner, both final and set at construction.
 */
package unnamed;

/**
 * A change callback of kind on its owner.
 */
public final class de {
    public final int kind;
    public final Object owner;

    public de(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
