/*
 * An immutable holder of a single float radius value, set once.
 */
package unnamed;

/**
 * A remembered corner radius in dp (l).
 */
public final class pt0 {
    public final float l;

    public pt0(float l) {
        this.l = l;
    }
}
