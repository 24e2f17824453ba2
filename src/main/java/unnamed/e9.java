/*
 * Contract for a layout node that takes part in alignment-line calculation: callers read its
 * placement, its Lines record and its coordinator, and call B to lay it out again.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A layout node that reports alignment lines: l its place (Integer.MAX_VALUE when unplaced), a its lines, B lays it out again, d its coordinator.
 */
public interface e9 {
    int l();

    Lines a();

    void B();

    b33 d();

    /** The lines: b tells they must be computed again, g holds them by line. */
    final class Lines {
        public boolean b;
        public final Map g = new HashMap();
    }
}
