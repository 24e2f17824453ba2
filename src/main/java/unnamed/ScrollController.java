/*
 * A single-method interface taking an int offset and returning nothing.
 */
package unnamed;

/** Scrolls to a pixel offset. */
public interface ScrollController {
    void scrollTo(int offset);
}
