/*
 * synchronized makes concurrent callers each get a distinct number, and counting starts at 0.
 */
package unnamed;

/**
 * Hands out the sequence numbers of the calls to one controller (media3's SequencedFutureManager).
 */
public final class Sequencer {
    private int next;

    public synchronized int nextSequence() {
        return next++;
    }
}
