/*
 * Immutable small object tagged with an int kind that is set at construction.
 */
package unnamed;

/**
 * A small object of a given kind; kind 21 is the monitor that guards {@link NamedLock}'s lock map.
 */
public final class xr0 {
    public final int kind;

    public xr0(int kind) {
        this.kind = kind;
    }
}
