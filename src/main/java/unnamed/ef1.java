/*
 * Immutable wrapper around one remembered value, set once in the constructor.
 */
package unnamed;

/**
 * A value remembered in a composition slot, wrapped with its remember observer ({@code a} is the
 * value).
 */
public final class ef1 {
    public final Object a;

    public ef1(Object a) {
        this.a = a;
    }
}
