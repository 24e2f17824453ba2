/*
 * Three public mutable fields with no logic; other code fills and reads them.
 */
package unnamed;

/** The reads of one snapshot subscription: a sole value, or a watch set once there are more. */
public final class SingleSubscriptionManager {
    public Action flow;
    public WatchSet watchSet;
    public Object soleValue;
}
