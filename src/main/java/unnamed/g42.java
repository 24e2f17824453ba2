/*
 * Subclasses decide in h whether a shift by delta is possible, so callers must handle a null
 * result.
 */
package unnamed;

/**
 * The measure result of a lazy list; h shifts it by delta, or gives null when it cannot be shifted.
 */
public abstract class g42 {
    public abstract g42 h(int delta, boolean updateAnimations);
}
