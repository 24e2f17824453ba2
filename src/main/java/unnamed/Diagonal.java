/*
 * Immutable triple; for example x = 2, y = 5, size = 3 means old items 2 to 4 match new items 5 to
 * 7.
 */
package unnamed;

/**
 * A run of matching items in the old and new lists: it starts at x in the old list and y in the
 * new one and has size items.
 */
public final class Diagonal {
    public final int x;
    public final int y;
    public final int size;

    public Diagonal(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
