/*
 * Draw scope holding a mutable canvas size and a layout direction that starts as left-to-right.
 */
package unnamed;

/**
 * The draw scope of a layout node: l is its canvas scope, which knows the size being drawn, and
 * the layout direction is the node's.
 */
public final class i12 {
    public final CanvasScope l = new CanvasScope();
    public ReadingDirection direction = ReadingDirection.Ltr;

    public ReadingDirection getLayoutDirection() {
        return direction;
    }

    /** The size being drawn, packed as two floats (width high, height low). */
    public static final class CanvasScope {
        /**
         * The packed long starts at zero, which reads as a size of 0 by 0 until something assigns
         * it.
         */
        public long size;

        public long S() {
            return size;
        }
    }

    /** Draws the node's content, of which this scope holds none. */
    public void a() {
    }
}
