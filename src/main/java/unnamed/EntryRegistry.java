/*
 * Holds a mutable, unsynchronized list of RegistryEntry objects kept in insertion order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Registry of entries; each entry adds itself when created.
 */
public final class EntryRegistry {
    public final ArrayList<RegistryEntry> entries = new ArrayList<>();
}
