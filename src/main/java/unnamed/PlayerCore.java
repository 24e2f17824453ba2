/*
 * Holds one analytics dispatcher, fixed at construction, that the core reports through.
 */
package unnamed;

/**
 * Player core that reports analytics events.
 */
public final class PlayerCore {
    public final AnalyticsDispatcher analytics;

    public PlayerCore(AnalyticsDispatcher analytics) {
        this.analytics = analytics;
    }
}
