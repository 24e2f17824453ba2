/*
 * Factory whose every create call returns a new BoundedBuffer built from the stored capacity, a
 * fixed 0.0f, and the wrapped provider.
 */
package unnamed;

public final class BoundedProvider implements ValueFactory {
    public final int capacity;
    public final ValueFactory provider;

    public BoundedProvider(int capacity, ValueFactory provider) {
        this.capacity = capacity;
        this.provider = provider;
    }

    @Override
    public final Object create() {
        return new BoundedBuffer(this.capacity, 0.0f, this.provider);
    }
}
