/*
 * Immutable float rectangle; the constructor stores the edges as given, without ordering or
 * checking them.
 */
package unnamed;

/**
 * A rectangle with float edges a (left), b (top), c (right) and d (bottom).
 */
public final class et3 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public et3(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
