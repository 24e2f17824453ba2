/*
 * Carries one kind number to each listener; invoke casts the listener to Receiver, so any other
 * listener type throws ClassCastException.
 */
package unnamed;

/**
 * An analytics event of a kind (4: player released) sent to each listener.
 */
public final class AnalyticsEvent implements ListenerEvent {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((Receiver) listener).onEvent(kind);
    }

    /**
     * A listener of analytics events.
     */
    public interface Receiver {
        void onEvent(int kind);
    }
}
