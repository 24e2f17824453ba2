/*
 * Read by LazyBoundsModifier, whose hasMoreContent uses itemCount to find the last index.
 */
package unnamed;

/**
 * What a lazy list tells beyond-bounds layout about its items: how many there are, and which
 * are visible and placed.
 */
public interface LazyBoundsState {
    int itemCount();

    boolean hasVisibleItems();

    int visibleItemCount();

    int firstPlacedIndex();

    int lastPlacedIndex();
}
