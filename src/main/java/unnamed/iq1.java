/*
 * Holds the one shared instance m; the class has no state of its own.
 */
package unnamed;

/**
 * A future that is already complete; m is the shared one with no value.
 */
public final class iq1 {
    public static final iq1 m = new iq1();
}
