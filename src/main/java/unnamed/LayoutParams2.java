/*
 * Holds a single mutable size value and no other parameters.
 */
package unnamed;

/** Layout parameters: the size to measure with. */
public final class LayoutParams2 {
    public int size;
}
