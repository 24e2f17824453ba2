/*
 * Two-step access: a() on the session, then a() on its state, gives the current ij2.
 */
package unnamed;

/**
 * A media session; a() gives its player state, whose a() is the current item.
 */
public interface nj2 {
    Current a();

    /** The current state of the session's player. */
    interface Current {
        ij2 a();
    }
}
