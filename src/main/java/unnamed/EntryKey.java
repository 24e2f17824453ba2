/*
 * Wraps a name; equals is not overridden, so keys compare by identity.
 */
package unnamed;

/**
 * Key of an entry collected by a {@link Collector}.
 */
public final class EntryKey {
    public final String name;

    public EntryKey(String name) {
        this.name = name;
    }
}
