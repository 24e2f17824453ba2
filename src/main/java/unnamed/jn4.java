/*
 * Abstract base for a queue of timed payloads: c is a shared mutable list, and subclasses output
 * entries through g.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Queue of timed payloads: c all entries, j the time from which entries are output at once.
 */
public abstract class jn4 {
    public final ArrayList c = new ArrayList();
    public long j = -9223372036854775807L;

    /** Outputs an entry. */
    public abstract void g(in4 entry);
}
