/*
 * Exercises the album screens when the data is missing. The catalogue is opened at an address
 * where nothing answers and must finish loading with no rows. The album page is given an album
 * built from JSON whose ids the server lacks; it must show only the name it was given, hide the
 * year and genre, raise a toast when the artist is pressed, and stay where it is.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The album screens' error paths: with no server answering, the catalogue ends its loading with no
 * albums; an album the server does not know keeps the page to what was given, without tracks, and
 * its unknown artist gives a notice instead of a page.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumErrorPathsTest {
    /**
     * Set once in startServer and used for the sign-in in unknownAlbumAndArtist.
     */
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
    public void catalogueWithoutAnsweringServerIsEmpty() throws Exception {
        // The trailing slash is kept as given; nothing answers on port 9, so the catalogue's
        // request fails.
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue("http://127.0.0.1:9/");
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Loading has ended when the progress view is gone and the action button is enabled again;
        // the test waits for both.
        Supysonic.await(() -> catalogue.binding.progressView.getVisibility() == View.GONE && catalogue.binding.actionView.isEnabled());
        assertEquals(0, catalogue.albumAdapter.getItemCount());
    }

    @Test
    public void unknownAlbumAndArtist() throws Exception {
        Supysonic.signIn(url, "errors-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle bundle = new Bundle();
        // Gson builds the album from JSON with no year or genre, which is why both labels below
        // must be hidden.
        bundle.putParcelable("ALBUM_OBJECT", new Gson().fromJson("{\"id\":\"no-such-album\",\"name\":\"Lost\",\"artist\":\"Nobody\",\"artistId\":\"no-such-artist\"}", AlbumID3.class));
        activity.navController.navigate(R.id.albumPageFragment, bundle);
        // Idling lets the navigation commit, so the album page is the primary fragment.
        shadowOf(Looper.getMainLooper()).idle();
        AlbumPageFragment page = (AlbumPageFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The name comes from the argument, since the server knows no such album.
        assertEquals("Lost", page.binding.nameLabel.getText().toString());
        assertEquals(View.GONE, page.binding.yearLabel.getVisibility());
        assertEquals(View.GONE, page.binding.genreLabel.getVisibility());

        page.binding.artistLabel.performClick();
        // The artist lookup fails only after a server reply, so the test polls for a toast.
        Supysonic.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.album_error_retrieving_artist), ShadowToast.getTextOfLatestToast());
        // The notice replaces the navigation, so the album page is still current.
        assertEquals(R.id.albumPageFragment, activity.navController.getCurrentDestination().getId());
        // No track list is ever built for an album the server does not return.
        assertNull(page.songAdapter);
    }
}
