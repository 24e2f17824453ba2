/*
 * A MediaRouter callback bound to one chooser dialog: each of the three route-list changes
 * rebuilds the list, and a selection closes the dialog.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

/**
 * Keeps the route chooser's list up to date, and closes it once a route is selected.
 */
public final class RouteCallback extends MediaRouter.Callback {
    public final MediaRouteChooserDialog dialog;
    public final int kind;

    public RouteCallback(MediaRouteChooserDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
        // Additions, removals and changes are all handled by calling refreshRoutes, with no update
        // for a single route.
        dialog.refreshRoutes();
    }

    @Override
    public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
        dialog.refreshRoutes();
    }

    @Override
    public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        dialog.refreshRoutes();
    }

    @Override
    public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
        // The reason and the route are not checked, so any selection the router reports closes the
        // dialog.
        dialog.dismiss();
    }
}
