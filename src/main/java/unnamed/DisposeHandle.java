/*
 * Holds what an effect registered, so that it can be taken back out later.
 */
package unnamed;

/**
 * Undoes a registration made by an effect; kind 0 removes the key from a state registry entry.
 */
public final class DisposeHandle {
    public final int kind;
    public final Object owner;
    public final Object key;

    public DisposeHandle(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    /**
     * owner is cast to StateRegistryEntry whatever kind is, so only an owner of that type can be
     * disposed.
     */
    public final void dispose() {
        ((StateRegistryEntry) owner).keys.remove(key);
    }
}
