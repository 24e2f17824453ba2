/*
 * Keys compare by identity, since equals is not overridden, so each instance is a distinct local.
 */
package unnamed;

/**
 * The key of a value provided down a composition (a composition local), with the value used where
 * none is provided.
 */
public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
