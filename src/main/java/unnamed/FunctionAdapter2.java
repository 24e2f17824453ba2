/*
 * Single-method contract taking and returning untyped objects.
 */
package unnamed;

/**
 * A one-argument function.
 */
public interface FunctionAdapter2 {
    Object apply_2(Object input);
}
