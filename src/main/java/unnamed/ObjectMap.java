package unnamed;

import java.util.HashMap;

/**
 * A mutable map from objects to objects, such as the lookahead layers of a float source.
 */
public final class ObjectMap extends HashMap<Object, Object> {
}
