/*
 * Holds the owner object whose node a coordinator files under this key.
 */
package unnamed;

/**
 * The identity under which a coordinator files an owner's node.
 */
public final class Key {
    public final Object owner;

    public Key(Object owner) {
        this.owner = owner;
    }
}
