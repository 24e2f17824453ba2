/*
 * Holds a restored map together with an optional mapper object; both are set from outside.
 */
package unnamed;

import java.util.Map;

/**
 * A restored map value.
 */
public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }

    /** The mapper a value goes through, if any. */
    public Object delegate;
}
