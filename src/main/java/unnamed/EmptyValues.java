/*
 * A ConstantList over a given array. EMPTY wraps a zero-length array and MAP is the JDK's
 * immutable empty map; both are shared.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The immutable list that builders produce, with the shared empty list and empty map.
 */
public final class EmptyValues extends ConstantList {
    public static final EmptyValues EMPTY = new EmptyValues(new Object[0]);
    public static final Map MAP = Collections.emptyMap();

    public EmptyValues(Object[] elements) {
        super(elements);
    }
}
