/*
 * One method that takes pixels and returns the amount the fling consumed.
 */
package unnamed;

/**
 * Scrolls a scrollable by a number of pixels during a fling and returns how many it consumed.
 */
public interface ScrollingScope {
    float scrollBy(float pixels);
}
