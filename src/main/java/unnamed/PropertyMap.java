package unnamed;

import java.util.LinkedHashMap;

/**
 * Semantics property values of one config, by key, in insertion order.
 */
public final class PropertyMap extends LinkedHashMap<PropertyKey, Object> {
}
