/*
 * Immutable colour scheme carrying one packed content colour, fixed at construction.
 */
package unnamed;

/**
 * A colour scheme; s is the colour for content on surfaces.
 */
public final class t60 {
    public final long s;

    public t60(long s) {
        this.s = s;
    }
}
