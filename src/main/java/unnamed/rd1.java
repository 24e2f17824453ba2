/*
 * An untyped single-argument function interface that returns an Object.
 */
package unnamed;

/**
 * A one-argument function.
 */
public interface rd1 {
    Object invoke(Object argument);
}
