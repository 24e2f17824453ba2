/*
 * Immutable carrier that passes one round's event flags to player listeners.
 */
package unnamed;

/**
 * The events of a listener round.
 */
public final class ef3 {
    public final u61 flags;

    public ef3(u61 flags) {
        this.flags = flags;
    }
}
