/*
 * A callback that takes one value and returns nothing.
 */
package unnamed;

/**
 * Consumer of one value.
 */
public interface zc0 {
    void accept(Object value);
}
