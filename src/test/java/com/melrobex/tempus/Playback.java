/*
 * Gives Robolectric tests a running media service and a way to start playback through the real
 * screens. bind builds a fresh service for each test and registers its binder for bindService.
 * playHomeSongs then launches the main activity and drives the home screen until the service's
 * player holds the discovery songs.
 */
package com.melrobex.tempus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.media3.session.MediaLibraryService;
import androidx.mediarouter.media.MediaRouter;

import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The media service of the tests: Robolectric starts no service on binding, so this creates it
 * and hands its binder to every bind, as Android would to the screens' media browsers.
 */
public final class Playback {
    /** The service of the last bind; a session's id stays taken until its service is destroyed. */
    private static ServiceController<MediaService> controller;

    private Playback() {}

    public static MediaService bind() {
        // The media router's global state, which Robolectric does not reset between tests, starts
        // again as in a new process.
        try {
            // sGlobal is private, so it is cleared by reflection; a missing field fails the test
            // with an IllegalStateException.
            java.lang.reflect.Field global = MediaRouter.class.getDeclaredField("sGlobal");
            global.setAccessible(true);
            global.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (controller != null) {
            // Destroys the previous service before creating another.
            controller.destroy();
        }
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildService(MediaService.class).create();
        MediaService service = controller.get();
        // Later bindService calls for this component receive this binder, and no new service is
        // created.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                service.onBind(new Intent(MediaLibraryService.SERVICE_INTERFACE)));
        return service;
    }

    /** Starts the program and plays the home screen's first section (discovery) on the service. */
    public static MainActivity playHomeSongs(MediaService service) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during activity setup so that the home fragment is in place.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits rather than assumes, because the adapter fills from server answers on other
        // threads.
        Supysonic.await(() -> home.discoveryAdapter.getItemCount() > 1);
        home.binding.discoveryPlayButton.performClick();
        // Returns once the player's queue length equals the adapter's item count.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == home.discoveryAdapter.getItemCount());
        return main;
    }
}
