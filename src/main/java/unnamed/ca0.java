/*
 * One method, z, which takes a single value and returns nothing.
 */
package unnamed;

/**
 * Takes values one at a time.
 */
public interface ca0 {
    void z(Object value);
}
