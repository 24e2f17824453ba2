/*
 * Holds a System.nanoTime deadline, or an infinite flag, and reports the time left.
 */
package unnamed;

public final class Deadline {
    public static final Deadline DEFAULT = new Deadline(false, -9223372036854775807L);
    public long deadlineNanos;
    public boolean infinite;

    public Deadline(boolean infinite, long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
        this.infinite = infinite;
    }

    public long remainingNanos() {
        long now = System.nanoTime();
        // Infinite yields Long.MAX_VALUE and a reached deadline yields 0; for example, a deadline
        // of 1000 at now 400 yields 600.
        return (infinite) ? Long.MAX_VALUE : (deadlineNanos <= now ? 0L : deadlineNanos - now);
    }

    public Deadline() {
    }
}
