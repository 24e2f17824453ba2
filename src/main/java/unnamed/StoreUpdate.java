/*
 * An immutable tag; kind is the only value it carries.
 */
package unnamed;

/**
 * An update applied to one stored value; kind 10 removes it.
 */
public final class StoreUpdate {
    public final int kind;

    public StoreUpdate(int kind) {
        this.kind = kind;
    }
}
