/*
 * Immutable timeline record that stamps its creation time from the clock it is given.
 */
package unnamed;

/**
 * The timeline of a {@link PlayerSession}: its configuration, where its events go and the clock
 * that stamps them.
 */
public final class SessionTimeline {
    public final Object config;
    public final SessionAnalytics analytics;
    public final SessionClock clock;
    public final long createdAtMs;

    public SessionTimeline(Object config, SessionAnalytics analytics, SessionClock clock) {
        this.config = config;
        this.analytics = analytics;
        this.clock = clock;
        // Read once, from the supplied clock rather than from SystemClock directly.
        this.createdAtMs = clock.elapsedRealtime();
    }
}
