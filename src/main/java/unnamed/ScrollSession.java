/*
 * Callers can compare the returned amount with pixels to find how much was left over.
 */
package unnamed;

/**
 * Scrolls a scrollable by a number of pixels while an approach animation runs, and returns how
 * many it consumed.
 */
public interface ScrollSession {
    float scrollBy(float pixels);
}
