/*
 * Holds lazy layout item keys; an item's index is its position in keys.
 */
package unnamed;

import java.util.List;

/**
 * The content of a lazy layout: the key of each item, by index.
 */
public final class ItemContent {
    public final List<Object> keys;

    public ItemContent(List<Object> keys) {
        this.keys = keys;
    }
}
