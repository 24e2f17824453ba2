/*
 * Each new entry adds itself to its registry's entries before the constructor returns.
 */
package unnamed;

/**
 * An entry of an EntryRegistry; it registers itself on creation.
 */
public final class RegistryEntry {
    public final EntryRegistry registry;

    public RegistryEntry(EntryRegistry registry) {
        this.registry = registry;
        registry.entries.add(this);
    }
}
