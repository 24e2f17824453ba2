/*
 * Lazy holder: the first getValue runs the supplier and keeps its result, and later calls return
 * that result without calling the supplier again.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * A value computed on first read and kept.
 */
public final class ho0 {
    private final Supplier<Object> compute;
    private boolean computed;
    private Object value;

    public ho0(Supplier<Object> compute) {
        this.compute = compute;
    }

    public Object getValue() {
        // The flag, rather than a null check, is what lets a null result be kept too.
        if (!computed) {
            value = compute.get();
            computed = true;
        }
        return value;
    }
}
