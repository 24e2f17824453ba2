/*
 * Owns one HashMap, empty at construction, through a final field.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap entries = new HashMap();
}
