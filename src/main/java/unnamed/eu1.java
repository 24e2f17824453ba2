/*
 * Immutable closed int range; the constructor does not check that a is at most b.
 */
package unnamed;

/**
 * An int range from a to b, both included.
 */
public final class eu1 {
    public final int a;
    public final int b;

    public eu1(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
