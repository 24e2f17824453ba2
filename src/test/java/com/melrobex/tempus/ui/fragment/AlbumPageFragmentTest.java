/*
 * Opens an album from the catalogue, served by a server started for the class, and checks the
 * album page. openFirstLight clicks the first row, which is "First Light" because the catalogue
 * sorts by name, and waits for its three tracks. One test reads the header, follows the artist
 * label to the artist page and the year label to a song list. The other calls the catalogue's
 * click handler with AUTO_PLAY and waits for the player to hold the album's tracks.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Against supysonic: an album opened from the catalogue shows its header and its tracks,
 * its artist and year open their pages, and AUTO_PLAY plays it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPageFragmentTest {
    /**
     * Set once in startServer and passed to openCatalogue in both tests.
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

    /**
     * The caller must already have the catalogue on screen; this method reads it as the primary
     * fragment.
     */
    private static AlbumPageFragment openFirstLight(MainActivity activity) throws Exception {
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        AlbumCatalogueFragmentTest.row(catalogue.albumList, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlbumPageFragment page = (AlbumPageFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The adapter is created only after the tracks arrive, so the wait checks that it exists
        // before counting its items.
        Supysonic.await(() -> page.songAdapter != null && page.songAdapter.getItemCount() == 3);
        return page;
    }

    @Test
    public void showsTheAlbumAndOpensItsArtistAndYear() throws Exception {
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue(url);
        AlbumPageFragment page = openFirstLight(activity);
        assertEquals("First Light", page.binding.nameLabel.getText().toString());
        assertEquals("The Sine Waves", page.binding.artistLabel.getText().toString());
        assertEquals("2019", ((TextView) page.binding.yearLabel).getText().toString());
        assertEquals("Electronic", page.binding.genreLabel.getText().toString());
        // Only the start of the label is checked, since more text follows the track count.
        assertTrue(((TextView) page.binding.trackCountLabel).getText().toString().startsWith("3 tracks"));
        assertEquals(View.VISIBLE, page.binding.playButton.getVisibility());

        page.binding.artistLabel.performClick();
        // Opening the artist page waits for a server reply, so the destination is polled.
        Supysonic.await(() -> activity.navController.getCurrentDestination().getId() == R.id.artistPageFragment);
        activity.navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // The album page is read again after popping back, and the year label is taken from that
        // fresh read.
        AlbumPageFragment again = (AlbumPageFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        again.binding.yearLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.songListPageFragment, activity.navController.getCurrentDestination().getId());
        // The year is passed to the song list as an int argument under "year_object".
        assertEquals(2019, activity.navController.getCurrentBackStackEntry().getArguments().getInt("year_object"));
    }

    @Test
    public void autoPlayHandsTheAlbumToThePlayer() throws Exception {
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue(url);
        // The service is bound after the catalogue is open, and it is the one whose player is
        // checked below.
        MediaService service = Playback.bind();
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        Bundle bundle = new Bundle();
        // Taking the first loaded album keeps this test on the same album, with its three tracks.
        bundle.putParcelable("ALBUM_OBJECT", catalogue.albums.get(0).strippedForNav());
        bundle.putString("AUTO_PLAY", "play");
        // The click handler is called directly with the prepared bundle instead of clicking a row.
        catalogue.onAlbumClick(bundle);
        // Playback starts once all three tracks are in the player's queue.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 3);
        AlbumPageFragment page = (AlbumPageFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Once the album has been handed to the player, the page's q bundle no longer holds
        // AUTO_PLAY.
        assertEquals(null, page.q.getString("AUTO_PLAY"));
    }
}
