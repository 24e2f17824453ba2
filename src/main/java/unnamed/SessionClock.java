/*
 * A single-method interface, so a method reference can supply it.
 */
package unnamed;

/**
 * The clock a {@link PlayerSession} reads, in milliseconds since boot.
 */
public interface SessionClock {
    long elapsedRealtime();
}
