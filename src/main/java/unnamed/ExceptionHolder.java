/*
 * Wraps a throwable with a handled flag kept as a volatile int so HANDLED_UPDATER can change it
 * atomically; toString shows the simple class name and the cause.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionHolder
{
    public final Throwable cause;
    private volatile int _handled$volatile;
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER;
    
    public ExceptionHolder(final Throwable cause, final boolean handled) {
        this.cause = cause;
        this._handled$volatile = (handled ? 1 : 0);
    }
    
    public final String toString() {
        return this.getClass().getSimpleName() + "[" + this.cause + "]";
    }
    
    static {
        // The updater finds the field by its name string, so renaming that field makes class
        // initialization fail.
        HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder.class, "_handled$volatile");
    }
}
