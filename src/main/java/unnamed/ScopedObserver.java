/*
 * disposed is volatile, so a write made on one thread is seen by reads on others.
 */
package unnamed;

/**
 * An observer that is registered once, unless it was disposed first; registry is where it got registered.
 */
public final class ScopedObserver {
    public volatile boolean disposed;
    public ObserverRegistry registry;
}
