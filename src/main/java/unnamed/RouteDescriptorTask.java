/*
 * Runs one of two jobs for a UpnpRouteProvider. Kind 0 builds one route descriptor Bundle for each
 * entry in the provider's renderer map and publishes the list through provider.f. Any other kind
 * refreshes the provider and then clears its refreshScheduled flag.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RouteDescriptorTask implements Runnable {
    public final int kind;
    public final UpnpRouteProvider owner;

    public RouteDescriptorTask(UpnpRouteProvider provider, int type) {
        this.kind = type;
        this.owner = provider;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        UpnpRouteProvider provider = this.owner;
        switch (kind) {
            case 0:
                // Publishes one route descriptor per known renderer.
                ArrayList routes = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) provider.renderers.entrySet()) {
                    String id = (String) entry.getKey();
                    UpnpRenderer renderer = (UpnpRenderer) entry.getValue();
                    String name = renderer.name;
                    // An empty or missing renderer name, as judged by fm4.O0, is replaced with a
                    // generic label.
                    if (fm4.O0(name)) {
                        name = "UPnP renderer";
                    }
                    ArrayList groupMemberIds = new ArrayList();
                    ArrayList controlFilters = new ArrayList();
                    HashSet allowedPackages = new HashSet();
                    Bundle bundle = new Bundle();
                    // A null map key reports through ya2.m and returns, so nothing is published
                    // for any renderer in this run.
                    if (id == null) {
                        ya2.m("id must not be null");
                        return;
                    }
                    bundle.putString("id", id);
                    bundle.putString("name", name);
                    String status = renderer.status;
                    // The fallback status is used whenever the renderer's own status fails the
                    // same fm4.O0 check.
                    if (fm4.O0(status)) {
                        status = renderer.fallbackStatus;
                    }
                    bundle.putString("status", status);
                    IntentFilter filter = UpnpRouteProvider.CONTROL_FILTER;
                    // Every descriptor shares the provider's single CONTROL_FILTER. If it is null,
                    // the whole task stops without publishing.
                    if (filter != null) {
                        if (!controlFilters.contains(filter)) {
                            controlFilters.add(filter);
                        }
                        // Group members and allowed packages are never filled here, so their lists
                        // are always empty; each list is copied into the Bundle.
                        bundle.putInt("playbackType", 1);
                        bundle.putInt("volumeHandling", 0);
                        bundle.putBoolean("enabled", true);
                        bundle.putParcelableArrayList("controlFilters", new ArrayList<>(controlFilters));
                        bundle.putStringArrayList("groupMemberIds", new ArrayList<>(groupMemberIds));
                        bundle.putStringArrayList("allowedPackages", new ArrayList<>(allowedPackages));
                        wl2 descriptor = new wl2(bundle);
                        // A descriptor equal to one already in the list stops the whole run, and
                        // the routes gathered so far are dropped.
                        if (routes.contains(descriptor)) {
                            ya2.o("route descriptor already added");
                            return;
                        }
                        routes.add(descriptor);
                    } else {
                        ya2.o("filter must not be null");
                        return;
                    }
                }
                provider.f(new gk0(routes, false));
                return;
            default:
                try {
                    UpnpRouteProvider.refresh(provider);
                    return;
                } finally {
                    // The flag is cleared in finally so that a later refresh can be scheduled even
                    // when this refresh throws.
                    provider.refreshScheduled = false;
                }
        }
    }
}
