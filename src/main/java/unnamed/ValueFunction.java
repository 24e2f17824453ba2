/*
 * Single-method transformation from one untyped value to another.
 */
package unnamed;

/**
 * Maps one value to another.
 */
public interface ValueFunction {
    Object apply(Object value);
}
