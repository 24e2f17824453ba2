package unnamed;

import androidx.collection.ArrayMap;

/**
 * A memory-compact map (androidx ArrayMap).
 */
public final class CompactMap extends ArrayMap<String, Integer> {
}
