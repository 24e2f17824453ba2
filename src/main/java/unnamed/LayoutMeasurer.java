/*
 * Exposes static measure and apply entry points that take the measurer and the node explicitly.
 */
package unnamed;

/** Measures and places layout nodes. */
public class LayoutMeasurer {
    public static void measure(LayoutMeasurer measurer, LayoutNode node, int size, int flags) {
    }

    public static void apply(LayoutMeasurer measurer, LayoutNode node) {
    }
}
