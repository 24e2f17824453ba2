/*
 * An immutable pair of settings, alignment and the unbounded flag; no measuring or placing happens
 * in this class.
 */
package unnamed;

/**
 * A modifier element that lets content take its wanted height, placed by alignment; unbounded
 * lets it exceed the incoming maximum.
 */
public final class Padding {
    public final Alignment2 alignment;
    public final boolean unbounded;

    public Padding(Alignment2 alignment, boolean unbounded) {
        this.alignment = alignment;
        this.unbounded = unbounded;
    }
}
