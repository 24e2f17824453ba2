/*
 * Wraps a LazyProvider for the given day with ObjectUtils.lazyOf and keeps the result.
 */
package unnamed;

public final class LazyWrapper implements ValueHolder {

    public final LazyValue lazyDelegate;

    public LazyWrapper(int day) {
        this.lazyDelegate = ObjectUtils.lazyOf(new LazyProvider(day));
    }
}
