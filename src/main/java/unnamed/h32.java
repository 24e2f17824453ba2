/*
 * Mutable scroll position; the float starts at zero and can be reassigned freely.
 */
package unnamed;

/**
 * Scroll state: the scroll position in px.
 */
public final class h32 {
    public float position;
}
