/*
 * Subscribes only once to a Painter3 sample stream. Each onSample call stores the latest timeline
 * in owner.o, but only the first call builds a Painter2 from timeline.l(0) and the shared
 * BufferPool. That first call also stores the Painter2 in owner.n and starts it with the
 * TaskCallbacks observer.
 */
package unnamed;

public final class SubscriptionObserver implements Painter3.Caller {
    public final ks2 owner;
    public final TaskCallbacks observer;
    public boolean subscribed;
    public final BufferPool disposables;

    public SubscriptionObserver(ks2 playerView) {
        this.owner = playerView;
        this.observer = new TaskCallbacks(3, this);
        this.disposables = new BufferPool();
    }

    @Override
    public final void onSample(Painter3 painter, fu4 timeline) {
        final ks2 owner = this.owner;
        owner.o = timeline;
        if (this.subscribed) {
            return;
        }

        this.subscribed = true;
        Painter2 source = painter.b(new mp2(timeline.l(0)), this.disposables, 0L);
        owner.n = source;

        source.m(this.observer, 0L);
    }
}
