/*
 * DEFAULT_INSTANCE is one shared mutable set, so anything added through it is seen by every user.
 */
package unnamed;

import java.util.HashSet;

/** A set of watched objects. */
public final class WatchSet extends HashSet<Object> {
    public static final WatchSet DEFAULT_INSTANCE = new WatchSet();
}
