/*
 * Holds an observed scope's value, its version, its current watch set and a watch set per key;
 * dispatch stores the read object's version in the given set's reads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The reads of an observed scope: the current value and version, and a watch set per value. */
public final class SubscriptionState {
    public Object value;
    public int version;
    public WatchRecord watchSet;
    public final Map<Object, WatchRecord> registry = new HashMap<>();

    public void dispatch(Object read, int version, Object value, WatchRecord set) {
        set.reads.put(read, version);
    }
}
