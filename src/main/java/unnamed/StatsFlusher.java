/*
 * Pairs a Flushable sink with a mutable elapsed-time counter that starts at zero.
 */
package unnamed;

import java.io.Flushable;
import java.io.IOException;

/**
 * Flushes playback statistics once enough time has built up.
 */
public final class StatsFlusher {
    public final Flushable sink;
    public long elapsedMs;

    public StatsFlusher(Flushable sink) {
        this.sink = sink;
    }
}
