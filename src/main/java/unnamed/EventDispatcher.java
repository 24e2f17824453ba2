/*
 * Owns one EventQueue, created with the dispatcher and never replaced.
 */
package unnamed;

/**
 * Dispatches queued events.
 */
public final class EventDispatcher {
    public final EventQueue queue = new EventQueue();
}
