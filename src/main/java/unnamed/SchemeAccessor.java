/*
 * An immutable wrapper around one int id set at construction.
 */
package unnamed;

/**
 * Reads one part of a dynamic scheme, picked by an accessor id.
 */
public final class SchemeAccessor {
    public final int id;

    public SchemeAccessor(int id) {
        this.id = id;
    }
}
