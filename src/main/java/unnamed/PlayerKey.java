/*
 * equals and hashCode are not overridden, so two keys with the same name stay distinct; toString
 * gives the name.
 */
package unnamed;

/**
 * Identifies one player that shares a load controller; compared by identity.
 */
public final class PlayerKey {
    public final String name;

    public PlayerKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
