/*
 * Draw scope contract; R returns a mutable Context whose p simply returns the canvas field.
 */
package unnamed;

/**
 * A draw scope: R gives its canvas (p) and its layer (n).
 */
public interface ov0 {
    Context R();

    /** The canvas and the layer drawn into. */
    final class Context {
        public zh1 n;
        public s00 canvas;

        public s00 p() {
            return canvas;
        }
    }
}
