/*
 * Immutable pairing of an action's label with the object that runs it.
 */
package unnamed;

/**
 * A semantics action: a is its label, b the action run.
 */
public final class u2 {
    public final String a;
    public final pd1 b;

    public u2(String a, pd1 b) {
        this.a = a;
        this.b = b;
    }
}
