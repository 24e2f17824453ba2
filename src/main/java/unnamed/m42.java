/*
 * Keeps a lazy list's scroll position and its latest measure result in observable state, plus
 * flags about dragging and animation.
 */
package unnamed;

/**
 * The scroll state of a lazy list: first visible item and its offset.
 */
public final class m42 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    /** Scroll not yet applied (px), under half a pixel between drags. */
    public float h;
    /** Set once a drag scrolled. */
    public boolean d;
    /** Whether the last measure was made while animating. */
    public boolean b;
    /** The measure result, and the approach pass's one (c). */
    public final cy2 f = new cy2();
    public g42 c;
    /** Written to have the list measured again. */
    public final cy2 v = new cy2();
    /** The node to measure again when a result cannot be shifted. */
    public g12 k;
    /** The scroll applied last. */
    public float scrolled;

    public boolean c() {
        // True once the list is scrolled at all: index 0 with offset 3 counts, index 0 with offset
        // 0 does not.
        return firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0;
    }

    public boolean b() {
        // False until f first receives a non-null result.
        return f.getValue() != null;
    }

    public void f(g42 result, boolean animating, boolean shifted) {
        b = animating;
        f.setValue(result);
    }

    public void i(float delta, g42 result) {
        scrolled = delta;
    }

    public g42 h() {
        // Casts the observable value; null until a measure result has been set.
        return (g42) f.getValue();
    }
}
