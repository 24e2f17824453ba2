/*
 * Immutable font request of five values, all fixed at construction; a is passed through as given.
 */
package unnamed;

/**
 * A font request: b the family, c the weight, d the style, e the resource loader key.
 */
public final class w05 {
    public final Object a;
    public final s91 b;
    public final int c;
    public final int d;
    public final Object e;

    public w05(Object a, s91 b, int c, int d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
