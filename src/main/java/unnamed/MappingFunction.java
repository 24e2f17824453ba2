/*
 * A Function over stored rows that turns each row into its model by a cast alone, so no new object
 * is made.
 */
package unnamed;

import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.function.Function;

/**
 * Maps a stored row to its model; kind 29 turns a queue row into the song it holds.
 */
public final class MappingFunction implements Function<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object row) {
        // The row must be a Queue, else ClassCastException; the same object is returned, typed as
        // a Child.
        return (Child) (Queue) row;
    }
}
