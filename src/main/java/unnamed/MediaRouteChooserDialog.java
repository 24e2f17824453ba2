/*
 * Shows a dialog listing the MediaRouter routes that match the current selector, and keeps the
 * list in sync while its window is attached. Attaching registers a router callback and runs
 * refreshRoutes; detaching unregisters it and drops any pending posted update. refreshRoutes
 * filters and sorts the router's routes. It then either applies them at once through updateRoutes
 * or, if the last update was less than updateDelayMs ago, posts them to the handler as message 1.
 * onCreate must run first, because it builds the routes list, adapter and RecyclerView that
 * updateRoutes uses.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDialog;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaRouteChooserDialog
        extends AppCompatDialog {
    public final MediaRouter router;
    public final CallbackHandler handler;
    public final RouteCallback callback;
    /**
     * Backing list for the adapter; it is created in onCreate and its contents are replaced by
     * updateRoutes.
     */
    public ArrayList routes;
    public RouteListAdapter adapter;
    public RecyclerView recyclerView;
    public MediaRouteSelector selector;
    public MediaRouter.RouteInfo selectedRoute;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; the router callback is registered
     * and routes are refreshed only while it is set.
     */
    public boolean attached;
    /**
     * Uptime milliseconds of the last updateRoutes, used to throttle refreshRoutes.
     */
    public long lastUpdateTime;
    public final Context context;
    public final long updateDelayMs;

    public MediaRouteChooserDialog(Context context) {
        // The dialog theme comes from a themed wrapper of the caller's context, and the dialog's
        // own getContext then supplies the router and resources.
        super(RouteThemeHelper.createThemedContext(context, false), RouteThemeHelper.dialogTheme(RouteThemeHelper.createThemedContext(context, false)));
        this.selector = MediaRouteSelector.EMPTY;
        this.handler = new CallbackHandler(6, this);
        Context themedContext = this.getContext();
        this.router = MediaRouter.getInstance(themedContext);
        this.callback = new RouteCallback(this, 3);
        this.context = themedContext;
        this.updateDelayMs = (long) themedContext.getResources().getInteger(R.integer.mr_update_routes_delay_ms);
    }

    public final void refreshRoutes() {
        // Nothing is refreshed while a route is selected or while the dialog is detached.
        if (this.selectedRoute == null && this.attached) {
            ArrayList routeList = new ArrayList(this.router.getRoutes());
            // Drop default, disabled and non-matching routes
            int size = routeList.size();
            // Walking from the end lets remove(i) run without shifting entries that are still to
            // be checked.
            while (true) {
                int i = size - 1;
                if (size <= 0) {
                    break;
                }
                MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) routeList.get(i);
                if (route.isDefault() || !route.isEnabled() || !route.matchesSelector(this.selector)) {
                    routeList.remove(i);
                }
                size = i;
            }
            Collections.sort(routeList, RouteComparators.ROUTE_ORDER);
            // Worked example: with a 300 ms delay and the last update at uptime 1000, a refresh at
            // 1100 has elapsed 100, so the list is posted for 1300 instead of shown.
            long elapsed = SystemClock.uptimeMillis() - this.lastUpdateTime;
            long delay = this.updateDelayMs;
            if (elapsed >= delay) {
                updateRoutes(routeList);
                return;
            }
            // Too soon after the last update: post the list for later
            Handler handler = this.handler;
            // Removing any earlier message 1 first means only the newest list waits; an older
            // posted list is dropped.
            handler.removeMessages(1);
            handler.sendMessageAtTime(handler.obtainMessage(1, routeList), this.lastUpdateTime + delay);
            return;
        }
    }

    /** Shows the routes listed, now. */
    public final void updateRoutes(List routeList) {
        // Stamping the time first makes any refreshRoutes within updateDelayMs of this call be
        // deferred.
        this.lastUpdateTime = SystemClock.uptimeMillis();
        this.routes.clear();
        this.routes.addAll(routeList);
        this.adapter.rebuildItems();
    }

    public final void setRouteSelector(MediaRouteSelector selector) {
        if (selector != null) {
            // An equal selector changes nothing, so no callback re-registration or refresh
            // happens.
            if (!this.selector.equals(selector)) {
                this.selector = selector;
                if (this.attached) {
                    MediaRouter router = this.router;
                    RouteCallback callback = this.callback;
                    // The callback is removed and added again so that the router uses the new
                    // selector.
                    router.removeCallback(callback);
                    router.addCallback(selector, callback, 1);
                }
                // refreshRoutes returns early while detached, so calling it before attach changes
                // nothing.
                this.refreshRoutes();
            }
            return;
        }
        FragmentLog.failRequirement("selector must not be null");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attached must be set before refreshRoutes, which does nothing while it is false.
        this.attached = true;
        MediaRouter router = this.router;
        RouteCallback callback = this.callback;
        router.addCallback(this.selector, callback, 1);
        this.refreshRoutes();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.mr_picker_dialog);
        View decorView = this.getWindow().getDecorView();
        Context context = this.context;
        decorView.setBackgroundColor(context.getColor(RouteThemeHelper.isLightTheme(context) ? R.color.mr_dynamic_dialog_background_light : R.color.mr_dynamic_dialog_background_dark));
        this.routes = new ArrayList();
        ((ImageButton) this.findViewById(R.id.mr_picker_close_button)).setOnClickListener(new ViewClickListener(5, this));
        this.adapter = new RouteListAdapter(this);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.mr_picker_list);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Tablets get a computed width and wrap-content height (-2); other devices use
        // match-parent (-1) in both directions.
        int width = context.getResources().getBoolean(R.bool.is_tablet) ? DialogSizeHelper.getDialogWidth(context) : -1;
        int height = context.getResources().getBoolean(R.bool.is_tablet) ? -2 : -1;
        this.getWindow().setLayout(width, height);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
        this.router.removeCallback(this.callback);
        // Removing message 1 keeps a deferred route list from being applied after the window is
        // gone.
        this.handler.removeMessages(1);
    }
}
