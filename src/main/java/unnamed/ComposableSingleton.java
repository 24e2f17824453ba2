/*
 * Holds only its kind number and has no behaviour of its own.
 */
package unnamed;

/**
 * One of the composable lambdas that are made once and kept in static fields; {@code kind} tells
 * which. Nothing invokes them yet.
 */
public final class ComposableSingleton {
    public final int kind;

    public ComposableSingleton(int kind) {
        this.kind = kind;
    }
}
