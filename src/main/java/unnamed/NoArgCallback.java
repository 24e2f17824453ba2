/*
 * Functional interface for actions that take no input; invoke hands back the action's result as an
 * Object.
 */
package unnamed;

/**
 * A callback without arguments that returns a result (Unit when it has none).
 */
public interface NoArgCallback {
    Object invoke();
}
