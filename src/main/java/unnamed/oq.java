/*
 * Holds the shape to draw and the outline last built from it; both fields are mutable.
 */
package unnamed;

import android.graphics.Outline;

/**
 * Draws a background in a shape: A is the shape, F the outline last made from it.
 */
public final class oq {
    public Shape A;
    public Outline F;

    public oq(Shape A) {
        this.A = A;
    }

    /** Makes the outline of a shape for a size (two packed floats) and layout direction. */
    public interface Shape {
        Outline a(long size, ReadingDirection direction, i12 scope);
    }
}
