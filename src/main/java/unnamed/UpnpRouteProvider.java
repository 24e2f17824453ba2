/*
 * A single provider for the process is created by attach and registered with MediaRouter once;
 * detach only unlinks the service that is currently attached. Each discovery request queues a
 * refresh on one background thread. The refresh runs an SSDP search, fetches a description for
 * each location, and keeps the devices that have a control URL, keyed by UDN. The refresh then
 * replaces the renderers map on the main thread and republishes the routes. Selecting a route
 * swaps the session's player for an UpnpPlayer that carries the local queue, index and position;
 * unselecting copies that state back and restores the saved local player.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouter;

import com.melrobex.tempus.App;
import com.melrobex.tempus.service.MediaService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Publishes the UPnP renderers found on the network (SSDP, sent to the upnp_ssdp_address setting)
 * as media routes (RouteDescriptorTask) while routes are looked for. Selecting one moves the
 * media service's playback to the renderer (UpnpPlayer, in the session's place of the service's
 * own player); unselecting it brings playback back, where it got to.
 */
public final class UpnpRouteProvider extends MediaRouteProvider {
    public static final IntentFilter CONTROL_FILTER = new IntentFilter();
    /**
     * A single thread runs every refresh, so two searches never run at the same time.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Renderers keyed by UDN in discovery order; the map is replaced only on the main thread,
     * through handler.
     */
    public final Map renderers = new LinkedHashMap();
    public final UpnpClient client = new UpnpClient();
    /**
     * Set before a refresh is queued, so further discovery requests add no second task while it
     * stays true.
     */
    public volatile boolean refreshScheduled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The one provider of the process, and the media service whose playback moves. */
    private static UpnpRouteProvider instance;
    /**
     * Null after detach; route selection then does nothing.
     */
    private volatile MediaService service;
    /** The service's own player, while a renderer plays in its place. */
    private Player local;

    static {
        // Matches remote-playback control requests.
        CONTROL_FILTER.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
    }

    public UpnpRouteProvider(Context context) {
        super(context);
    }

    /** The service's playback is what a selected renderer plays; the routes are published once. */
    public static void attach(MediaService service) {
        // The first attach builds the provider from the application context; later attaches only
        // switch which service it drives.
        if (instance == null) {
            instance = new UpnpRouteProvider(service.getApplicationContext());
        }
        instance.service = service;
        MediaRouter router = MediaRouter.getInstance(service);
        // If the router already lists this instance, nothing is added, so repeated attaches
        // register the provider once.
        for (MediaRouter.ProviderInfo provider : router.getProviders()) {
            if (provider.getProviderInstance() == instance) {
                return;
            }
        }
        router.addProvider(instance);
    }

    public static void detach(MediaService service) {
        // Only the attached service is cleared, so a late detach from an older service leaves a
        // newer one linked.
        if (instance != null && instance.service == service) {
            instance.service = null;
        }
    }

    @Override
    public void onDiscoveryRequestChanged(MediaRouteDiscoveryRequest request) {
        // A null request means discovery stopped, so nothing is queued; a refresh already running
        // is not cancelled.
        if (request != null && !refreshScheduled) {
            refreshScheduled = true;
            executor.execute(new RouteDescriptorTask(this, 1));
        }
    }

    /** Looks for renderers and publishes the ones that answer with an AVTransport. */
    public static void refresh(UpnpRouteProvider provider) {
        Map<String, UpnpRenderer> found = new LinkedHashMap<>();
        try {
            // The address comes from settings and defaults to the standard SSDP multicast address.
            // If the search throws, no devices are found, but the empty result is still published
            // below.
            for (String location : provider.client.search(App.getPreferences().getString("upnp_ssdp_address", "239.255.255.250:1900"), 2000)) {
                try {
                    // A device whose description fails is logged and skipped; the other locations
                    // are still tried.
                    UpnpDevice device = provider.client.describe(location);
                    // Devices without an AVTransport control URL cannot be driven, so they are
                    // left out.
                    if (UpnpClient.controlUrl(device) != null) {
                        // Keying by UDN means a device that answers at several locations appears
                        // once, and its last description wins. The status starts null, and the
                        // host part of the location serves as the fallback.
                        found.put(device.udn, new UpnpRenderer(device, null, Uri.parse(location).getHost()));
                    }
                } catch (IOException e) {
                    Log.w("UpnpRouteProvider", "no renderer described at " + location, e);
                }
            }
        } catch (IOException e) {
            Log.w("UpnpRouteProvider", "renderers could not be looked for", e);
        }
        // Clearing and refilling inside one main-thread task keeps main-thread readers from seeing
        // a half-filled map.
        provider.handler.post(() -> {
            provider.renderers.clear();
            provider.renderers.putAll(found);
            new RouteDescriptorTask(provider, 0).run();
        });
    }

    /**
     * Hands the descriptor held by descriptor to setDescriptor, which announces the routes to the
     * router.
     */
    public void f(gk0 descriptor) {
        setDescriptor(descriptor.descriptor);
    }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        return new RouteController() {
            @Override
            public void onSelect() {
                // A route that disappeared in a refresh, or a missing service, turns selection
                // into a no-op.
                UpnpRenderer renderer = (UpnpRenderer) renderers.get(routeId);
                if (renderer != null && service != null) {
                    cast(renderer);
                }
            }

            @Override
            public void onUnselect(int reason) {
                uncast();
            }
        };
    }

    private static List<MediaItem> queue(Player player) {
        List<MediaItem> items = new ArrayList<>();
        for (int i = 0; i < player.getMediaItemCount(); i++) {
            items.add(player.getMediaItemAt(i));
        }
        return items;
    }

    private void cast(UpnpRenderer renderer) {
        MediaSession session = service.getSession();
        // When switching between renderers, playback first returns to the local player, so local
        // below is the service's own player and not the old UpnpPlayer.
        if (session.getPlayer() instanceof UpnpPlayer) {
            uncast();
        }
        local = session.getPlayer();
        UpnpPlayer player = new UpnpPlayer(local.getApplicationLooper(), renderer.device, client);
        // The play state, queue, index and position are read before pausing. For example, item 3
        // playing at 42000 ms starts on the renderer at item 3, 42000 ms, and keeps playing.
        boolean play = local.getPlayWhenReady();
        player.setMediaItems(queue(local), local.getCurrentMediaItemIndex(), local.getCurrentPosition());
        // Pausing stops the local player from sounding alongside the renderer; it is kept, not
        // released, so uncast can restore it.
        local.pause();
        session.setPlayer(player);
        // The play state is set before prepare, so the renderer starts playing only if the local
        // player was playing.
        player.setPlayWhenReady(play);
        player.prepare();
    }

    private void uncast() {
        // Unselect can arrive after detach; nothing is restored then.
        if (service == null) {
            return;
        }
        MediaSession session = service.getSession();
        Player remote = session.getPlayer();
        // Playback is restored only when a renderer is in the session and a local player was
        // saved; otherwise unselect does nothing.
        if (remote instanceof UpnpPlayer && local != null) {
            // The queue, index and position come from the renderer, so local playback continues
            // where the renderer got to.
            local.setMediaItems(queue(remote), remote.getCurrentMediaItemIndex(), remote.getCurrentPosition());
            session.setPlayer(local);
            local.prepare();
            // The renderer's player is released only after the session has switched away from it.
            remote.release();
            // Clearing local makes a second unselect a no-op.
            local = null;
        }
    }
}
