package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.Server;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Job 5 against supysonic: signed in to a server (saved with low security, as supysonic takes no
 * token), the app opens on the home screen, whose sections fill with the server's albums.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit answers on the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /** Runs the main looper until {@code done} holds, for answers that arrive from other threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensOnTheHomeScreenWithTheServersAlbums() throws Exception {
        Server server = new Server("home-id", "Home screen", "admin", "admin", url, null, 0L, true, null, null);
        // Room writes off the main thread.
        Thread insert = new Thread(() -> AppDatabase.getInstance().mainDao().insert(server));
        insert.start();
        insert.join();
        App.getPreferences().edit()
                .putString("server_id", "home-id")
                .putString("server", url)
                .putString("user", "admin")
                .putString("password", "admin")
                .putString("in_use_server_address", url)
                .apply();
        App.setSetupDone(true);
        App.client = null;

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        HomeFragment home = (HomeFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        await(() -> home.recentlyAddedAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.recentlyAddedSector.getVisibility());
        await(() -> home.discoveryAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.discoverySector.getVisibility());
        assertEquals(View.GONE, home.binding.radioSector.getVisibility());
    }
}
