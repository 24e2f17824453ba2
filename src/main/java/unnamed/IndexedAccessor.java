/*
 * Maps an item to its song id by casting it to Child; an item of any other type fails with
 * ClassCastException.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Child;

/**
 * Reads a value off an item; kind 15 reads a song's id.
 */
public final class IndexedAccessor implements ValueFunction {
    public final int kind;

    public IndexedAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((Child) value).getId();
    }
}
