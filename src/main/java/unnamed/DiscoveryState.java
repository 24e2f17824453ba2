/*
 * One volatile flag, so cancelled set on one thread is seen by any other thread that reads it
 * next.
 */
package unnamed;

/**
 * State of a network service discovery; cancelled once it was stopped.
 */
public final class DiscoveryState {
    public volatile boolean cancelled;
}
