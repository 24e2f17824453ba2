/*
 * A one-argument callable that returns an Object, or Unit when there is no result.
 */
package unnamed;

/**
 * A callback of one argument that returns a result (Unit when it has none).
 */
public interface UnaryCallback {
    Object invoke(Object argument);
}
