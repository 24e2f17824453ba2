package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void opensOnTheHomeScreenWithTheServersAlbums() throws Exception {
        Supysonic.signIn(url, "home-id");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        HomeFragment home = (HomeFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        Supysonic.await(() -> home.recentlyAddedAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.recentlyAddedSector.getVisibility());
        Supysonic.await(() -> home.discoveryAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.discoverySector.getVisibility());
        assertEquals(View.GONE, home.binding.radioSector.getVisibility());
    }
}
