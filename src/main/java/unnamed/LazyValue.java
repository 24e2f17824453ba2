/*
 * Clearing initializer marks the value as done, so a null result is kept and not recomputed. If
 * the initializer throws, it stays set and the next call runs it again.
 */
package unnamed;

/**
 * A value computed by its initializer on first use and kept after that; first use is
 * synchronized, so the initializer runs once.
 */
public final class LazyValue {
    private ContentSupplier initializer;
    private Object value;

    public LazyValue(ContentSupplier initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    public Object get() {
        return getValue();
    }
}
