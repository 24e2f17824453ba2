/*
 * Raw HashMap of provided locals; get checks containsKey, so a local provided as null returns null
 * rather than the default.
 */
package unnamed;

import java.util.HashMap;

/**
 * The composition locals provided at a point of the composition.
 */
public final class kc3 extends HashMap {
    /** The provided value, or the local's default. */
    public Object get(ll4 local) {
        return containsKey(local) ? super.get(local) : local.a;
    }
}
