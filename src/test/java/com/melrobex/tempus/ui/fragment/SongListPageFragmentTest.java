/*
 * Runs the home screen's decades and the song list page against supysonic's library. start signs
 * in and builds MainActivity, and open reaches the page through openEntry with a FilterEntries
 * link. Both then take the shown screen from GenreCatalogueFragmentTest.screen. Songs load
 * asynchronously, so the tests wait on adapter counts.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FilterEntries;
import unnamed.TaskAdapter;

/**
 * Against supysonic: the home screen lists the library's decades, one opens the songs
 * of the decade, and the song list page refreshes and plays its songs shuffled.
 */
@RunWith(RobolectricTestRunner.class)
public class SongListPageFragmentTest {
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

    private static MainActivity start(String server) throws Exception {
        // Every test signs in with the same id; start also takes the server address, so one test
        // can point it at a port where nothing answers.
        Supysonic.signIn(server, "song-list-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the song list page as a year or genre link of the app does. */
    private static SongListPageFragment open(MainActivity activity, String kind, String value) {
        activity.openEntry(FilterEntries.create(kind, value), true);
        return GenreCatalogueFragmentTest.screen(activity);
    }

    @Test
    public void theHomeScreenListsDecadesAndOneOpensItsSongs() throws Exception {
        MainActivity activity = start(url);
        HomeFragment home = GenreCatalogueFragmentTest.screen(activity);
        // The decades arrive asynchronously, so the wait comes before the value is read.
        Supysonic.await(() -> home.homeViewModel.flashbackAlbums.getValue() != null);
        assertEquals(Arrays.asList(2010, 2020), home.homeViewModel.flashbackAlbums.getValue());

        // The rows show the decades in the same order as the view model, 2010 first.
        assertEquals("2010|2020|", GenreCatalogueFragmentTest.texts(home.binding.flashbackRecyclerView));
        home.binding.flashbackRecyclerView.getChildAt(0).performClick();
        SongListPageFragment page = GenreCatalogueFragmentTest.screen(activity);
        assertEquals(R.id.songListPageFragment, activity.navController.getCurrentDestination().getId());
        // The first row opens the 2010 page, and its title is the decade.
        assertEquals("2010", ((TextView) page.binding.titleView).getText().toString());
        // Pulse Code (2015) and First Light (2019).
        Supysonic.await(() -> page.songAdapter.getItemCount() == 6);
    }

    @Test
    public void theSongListRefreshesAndPlaysShuffled() throws Exception {
        MainActivity activity = start(url);
        MediaService service = Playback.bind();
        SongListPageFragment page = open(activity, "genre", "Rock");
        // The Rock genre holds three songs.
        Supysonic.await(() -> page.songAdapter.getItemCount() == 3);

        new TaskAdapter(10, page).j();
        // After j() the refresh spinner is off, and the list loads the same three songs again.
        assertFalse(((SwipeRefreshLayout) page.binding.swipeRefreshLayout).isRefreshing());
        Supysonic.await(() -> page.songAdapter.getItemCount() == 3);

        // Shuffle queues all three songs of the page and expands the player sheet.
        page.binding.shuffleButton.performClick();
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 3);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheet.content.sheetBehavior.getState());
    }

    @Test
    public void anEmptyGenreOrNoAnsweringServerShowsNoSongs() throws Exception {
        MainActivity activity = start(url);
        SongListPageFragment empty = open(activity, "genre", "Jazz");
        // The answer comes back on a network thread outside Robolectric's clock, so a real
        // one-second sleep gives it time before idle() runs the posted callbacks.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, empty.songAdapter.getItemCount());

        // Nothing listens on port 1.
        SongListPageFragment offline = open(start("http://127.0.0.1:1"), "year", "2010");
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, offline.songAdapter.getItemCount());
    }
}
