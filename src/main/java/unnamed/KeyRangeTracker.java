package unnamed;

public final class KeyRangeTracker {
    public LifecycleState minKey;
    public StateObserver delegate;

    // holds the lower of the current and the target state while the event is dispatched
    public final void dispatchEvent(LifecycleSource source, LifecycleEvent event) {
        LifecycleState it = event.targetState();
        LifecycleState level = this.minKey;
        this.minKey = it.compareTo(level) < 0 ? it : level;
        this.delegate.onEvent(source, event);
        // After dispatch, minKey is the target state regardless of its earlier value.
        this.minKey = it;
    }
}
