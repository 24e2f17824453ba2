/*
 * Holds one offset, fixed when the marker is made.
 */
package unnamed;

/**
 * A marker at a fixed location of a layout, by offset.
 */
public final class Anchor {
    public final int location;

    public Anchor(int location) {
        this.location = location;
    }
}
