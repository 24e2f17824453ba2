/*
 * Immutable carrier of one duration in milliseconds, fixed by the constructor.
 */
package unnamed;

/**
 * A delay in milliseconds.
 */
public final class DelayHolder {
    public final long delayMs;

    public DelayHolder(long delayMs) {
        this.delayMs = delayMs;
    }
}
