/*
 * Generic two-argument function that returns an Object, used as a callback type.
 */
package unnamed;

/**
 * A two-argument function.
 */
public interface fe1 {
    Object f(Object first, Object second);
}
