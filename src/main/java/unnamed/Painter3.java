/*
 * An interface only; the nested Caller is the listener that receives the source itself together
 * with each new timeline.
 */
package unnamed;

/**
 * A media source: creates the period with the given id, loading into buffers from the pool and
 * starting at the given position in microseconds.
 */
public interface Painter3 {
    Painter2 b(mp2 id, BufferPool allocator, long startPositionUs);

    /** Told each time the source has a new timeline. */
    interface Caller {
        void onSample(Painter3 source, fu4 timeline);
    }
}
