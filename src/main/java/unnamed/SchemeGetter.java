/*
 * Holds a single immutable int id; nothing here interprets its value.
 */
package unnamed;

/**
 * Reads one part of a dynamic scheme, picked by a getter id.
 */
public final class SchemeGetter {
    public final int id;

    public SchemeGetter(int id) {
        this.id = id;
    }
}
