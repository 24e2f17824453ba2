/*
 * The map is a plain, unsynchronized HashMap with untyped keys and values.
 */
package unnamed;

import java.util.HashMap;

/** The composition-local values visible at a point of the composition. */
public final class ValueContext {
    public final HashMap<Object, Object> values = new HashMap<>();
}
