/*
 * Immutable holder of an untyped function object, set at construction.
 */
package unnamed;

/** A reference to a function. */
public final class FunctionRef {
    public final Object function;

    public FunctionRef(Object function) {
        this.function = function;
    }
}
