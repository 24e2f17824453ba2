/*
 * Single-method supplier of one untyped value.
 */
package unnamed;

/**
 * Supplies a value when asked.
 */
public interface ValueSupplier {
    Object get();
}
