/*
 * Pairs a child's fixed measured width and height with a mutable position that placeAt sets later.
 */
package unnamed;

/**
 * A measured child with its size, ready to be placed.
 */
public class PlacedItem {
    public final int width;
    public final int height;
    public long position;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeAt(long position) {
        this.position = position;
    }
}
