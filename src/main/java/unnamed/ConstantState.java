/*
 * Wraps a fixed value as a readable state; getValue always returns what the constructor was given,
 * null included.
 */
package unnamed;

/**
 * A state whose value never changes, so reading it needs no observing.
 */
public final class ConstantState<T> implements ReadableState<T> {
    private final T value;

    public ConstantState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }
}
