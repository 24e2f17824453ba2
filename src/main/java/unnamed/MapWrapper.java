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
}
