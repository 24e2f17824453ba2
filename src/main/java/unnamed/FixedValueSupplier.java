/*
 * Returns the same object from every get, without copying it.
 */
package unnamed;

/**
 * Supplies the value it was made with.
 */
public final class FixedValueSupplier implements ValueSupplier {
    private final Object value;

    public FixedValueSupplier(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
