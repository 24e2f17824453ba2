/*
 * Read-only view of a single untyped value.
 */
package unnamed;

/**
 * Holds one value that can be read.
 */
public interface ValueHolder {
    Object getValue();
}
