/*
 * An immutable wrapper of a name with no equals override, so two keys compare by identity.
 */
package unnamed;

/**
 * Key under which saved state is registered.
 */
public final class StateKey {
    public final String name;

    public StateKey(String name) {
        this.name = name;
    }
}
