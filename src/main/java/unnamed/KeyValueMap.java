package unnamed;

import java.util.HashMap;

/**
 * A mutable map from keys to cached values.
 */
public final class KeyValueMap extends HashMap<Object, Object> {
}
