/*
 * Computes an int position from an item size, the available space and a layout direction.
 */
package unnamed;

public interface PositionResolver {
    int resolve(int size, int space, LayoutDirectionMode direction);
}
