/*
 * compute calls the supplier only on first use. A null result still counts as computed, so it is
 * never retried.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * A value computed on first use and kept.
 */
public final class LazyNode {
    public final Supplier factory;
    public Object value;
    public boolean computed;

    public LazyNode(Supplier factory) {
        this.factory = factory;
    }

    public Object compute() {
        if (!computed) {
            value = factory.get();
            computed = true;
        }
        return value;
    }
}
