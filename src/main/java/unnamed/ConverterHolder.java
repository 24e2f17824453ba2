/*
 * Immutable wrapper around a single untyped function object used to restore values.
 */
package unnamed;

/**
 * Holds the function that restores a saved value.
 */
public final class ConverterHolder {
    public final Object function;

    public ConverterHolder(Object function) {
        this.function = function;
    }
}
