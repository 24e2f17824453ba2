package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The index of each item key within a range of a lazy layout's content, built once.
 */
public final class MapBuilder {
    public final Map<Object, Integer> indexByKey = new HashMap<>();

    public MapBuilder(LayoutSpec range, ItemContent content) {
        int last = Math.min(range.last, content.keys.size() - 1);
        for (int index = Math.max(range.first, 0); index <= last; index++) {
            indexByKey.put(content.keys.get(index), index);
        }
    }
}
