/*
 * A shared comparator that casts both arguments to RouteInfo and compares names ignoring case, so
 * "bedroom" sorts before "Kitchen".
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import java.util.Comparator;

/**
 * The order of routes in the chooser: by name.
 */
public final class RouteComparators {
    public static final Comparator<Object> ROUTE_ORDER =
            (first, second) -> ((MediaRouter.RouteInfo) first).getName().compareToIgnoreCase(((MediaRouter.RouteInfo) second).getName());

    private RouteComparators() {}
}
