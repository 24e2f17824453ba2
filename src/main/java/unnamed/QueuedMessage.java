/*
 * Pairs a target with a message type and payload. markProcessed sets the flag under the object's
 * monitor and wakes every thread waiting on it, so a sender can block until delivery has happened.
 */
package unnamed;

/**
 * A message for a target, delivered once and then marked processed.
 */
public final class QueuedMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;

    public QueuedMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean processed) {
        this.processed = processed;
        notifyAll();
    }

    /**
     * Receives player messages.
     */
    public interface Target {
        void handleMessage(int type, Object payload) throws androidx.media3.exoplayer.ExoPlaybackException;
    }
}
