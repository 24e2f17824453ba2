/*
 * Immutable holder pairing a Format key with an ItemLoader value.
 */
package unnamed;

public final class ResourcePair {
    public final Format key;
    public final ItemLoader value;

    public ResourcePair(Format key, ItemLoader value) {
        this.key = key;
        this.value = value;
    }
}
