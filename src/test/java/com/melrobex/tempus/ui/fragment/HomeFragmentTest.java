/*
 * Runs the home screen of MainActivity under Robolectric against one supysonic server started for
 * the whole class. startServer starts the server and adds one internet radio station through the
 * Subsonic REST API. Each test signs in first and then calls startHome, which builds the activity,
 * drains the main looper and returns the fragment the navigation host shows. The sections fill
 * asynchronously, so every check on them waits through Supysonic.await before asserting.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.Chronology;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import unnamed.TaskRunnable;

/**
 * Against supysonic: signed in to a server (saved with low security, as supysonic takes no
 * token), the app opens on the home screen, whose sections fill with the server's albums, songs,
 * artists and radio stations, and with the songs played on it lately; a section plays whole, an
 * artist of the artist mix its instant mix.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Base address from Supysonic.start, shared by every test of the class, both for signing in
     * and for the REST call that adds the station.
     */
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit answers on the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // This single station is why the radio section later waits for exactly one item. Its
        // stream points at port 1 and is not played here. The stream is opened only to send the
        // request and is closed at once.
        new URL(url + "/rest/createInternetRadioStation.view?u=admin&p=admin&v=1.10.2&c=test&name=Test%20FM&streamUrl=http://127.0.0.1:1/fm")
                .openStream().close();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Stops the server started in startServer once every test of the class has run.
        Supysonic.stop();
    }

    /**
     * Builds and sets up the activity, checks that the current destination is home, and casts the
     * navigation host's primary fragment to HomeFragment. The cast throws ClassCastException if
     * another screen is on top.
     */
    static HomeFragment startHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the navigation and fragment transactions posted during setup; without it the
        // destination and primary fragment may not be in place yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        return (HomeFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void opensOnTheHomeScreenWithTheServersAlbums() throws Exception {
        // Signs in under home-id, the same id the Chronology row below carries as its third
        // argument.
        Supysonic.signIn(url, "home-id");
        // A play of song-1 one minute ago (now minus 60,000 ms); it becomes the one row of the
        // song section.
        Chronology played = new Chronology("song-1", System.currentTimeMillis() - 60_000, "home-id");
        played.setTitle("Low Hum");
        played.setArtist("The Sine Waves");
        // The insert runs on its own thread, and join blocks until it ends, so the row exists
        // before the home screen loads.
        Thread insert = new Thread(new TaskRunnable(7, AppDatabase.getInstance().auxiliaryDao(), played));
        insert.start();
        insert.join();

        // Bound before the activity starts, so the clicks below can be checked against its player.
        MediaService service = Playback.bind();
        HomeFragment home = startHome();

        // Each section is awaited and then checked VISIBLE; the second test shows that with no
        // answer the sections stay GONE.
        Supysonic.await(() -> home.recentlyAddedAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.recentlyAddedSector.getVisibility());
        Supysonic.await(() -> home.discoveryAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.discoverySector.getVisibility());
        // Playing the discovery section queues all of it: the wait passes when the player holds as
        // many items as the adapter, and the first media id must match the view model's first
        // discovery song.
        home.binding.discoveryPlayButton.performClick();
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == home.discoveryAdapter.getItemCount());
        assertEquals(((Child) home.homeViewModel.discoverySongs.getValue().get(0)).getId(), service.getPlayer().getMediaItemAt(0).mediaId);
        Supysonic.await(() -> home.artistMixAdapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, home.binding.artistMixSector.getVisibility());
        Supysonic.await(() -> home.radioAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, home.binding.radioSector.getVisibility());
        Supysonic.await(() -> home.songAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, home.binding.songSector.getVisibility());
        // Robolectric does not lay views out by itself, so the list is measured and laid out in a
        // 1000 by 1000 box to create its rows before getChildAt.
        home.binding.songRecyclerView.measure(0, 0);
        home.binding.songRecyclerView.layout(0, 0, 1000, 1000);
        // Title and artist of the inserted Chronology row, on two lines.
        assertEquals("Low Hum\nThe Sine Waves", ((TextView) home.binding.songRecyclerView.getChildAt(0)).getText().toString());
        // Clicking the recent song leaves just that song queued, so the count becomes 1 and the id
        // is song-1.
        home.binding.songRecyclerView.getChildAt(0).performClick();
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 1);
        assertEquals("song-1", service.getPlayer().getMediaItemAt(0).mediaId);

        // An artist of the artist mix section plays its instant mix: the stand-in's similar songs,
        // here the artist's own, as no other artist shares its genres.
        home.binding.artistMixRecyclerView.measure(0, 0);
        home.binding.artistMixRecyclerView.layout(0, 0, 1000, 1000);
        TextView artist = (TextView) home.binding.artistMixRecyclerView.getChildAt(0);
        artist.performClick();
        // Waits for more than one item, because the click before left exactly one. Every queued
        // item must then carry the clicked artist's name.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() > 1);
        for (int i = 0; i < service.getPlayer().getMediaItemCount(); i++) {
            assertEquals(artist.getText().toString(), service.getPlayer().getMediaItemAt(i).mediaMetadata.artist.toString());
        }

        // An album of a section opens its page.
        home.binding.recentlyAddedRecyclerView.measure(0, 0);
        home.binding.recentlyAddedRecyclerView.layout(0, 0, 1000, 1000);
        home.binding.recentlyAddedRecyclerView.getChildAt(0).performClick();
        // The click on the first recently added album navigates only when the looper runs, so the
        // looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.albumPageFragment, home.activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void sectionsStayHiddenWhenTheServerDoesNotAnswer() throws Exception {
        // No server listens on port 1, so every request fails.
        Supysonic.signIn("http://127.0.0.1:1", "nowhere-id");

        HomeFragment home = startHome();

        // Once both of these values are non-null, loading has ended even though it failed, and the
        // sections can be checked.
        Supysonic.await(() -> home.homeViewModel.getRadioStations().getValue() != null);
        Supysonic.await(() -> home.homeViewModel.getContinueListening().getValue() != null);
        for (View sector : new View[]{home.binding.discoverySector, home.binding.recentlyAddedSector, home.binding.artistMixSector,
                home.binding.radioSector, home.binding.songSector}) {
            // Each of the five sections must be GONE, which takes up no space, not merely
            // INVISIBLE.
            assertEquals(View.GONE, sector.getVisibility());
        }
    }
}
