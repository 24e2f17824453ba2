/*
 * Maps each object read to the version seen; equal objects share one HashMap entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The objects read in one scope, with the version of each read. */
public final class WatchRecord {
    public final Map<Object, Integer> reads = new HashMap<>();
}
