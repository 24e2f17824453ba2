/*
 * offsetOf reads an anchor's location without touching position. moveBy shifts position, and a
 * negative amount moves it back.
 */
package unnamed;

/**
 * A cursor over a layout's items; position is its current offset.
 */
public final class LayoutCursor {
    public int position;

    public int offsetOf(Anchor anchor) {
        return anchor.location;
    }

    public void moveBy(int amount) {
        position += amount;
    }
}
