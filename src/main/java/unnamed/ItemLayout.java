/*
 * Immutable bundle of the four inputs a lazy layout's item provider needs; indexMap maps keys to
 * indices.
 */
package unnamed;

/**
 * The item provider of a lazy layout: its owner, content, item key and key-to-index map.
 */
public final class ItemLayout {
    public final ItemOwner owner;
    public final ItemContent content;
    public final ItemKey key;
    public final MapBuilder indexMap;

    public ItemLayout(ItemOwner owner, ItemContent content, ItemKey key, MapBuilder indexMap) {
        this.owner = owner;
        this.content = content;
        this.key = key;
        this.indexMap = indexMap;
    }
}
