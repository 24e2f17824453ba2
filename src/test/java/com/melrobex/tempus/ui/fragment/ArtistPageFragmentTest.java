/*
 * Opens an artist page in a Robolectric MainActivity against a Supysonic server and checks what it
 * loads and what its buttons change. The first test reaches the page by clicking the artist's row
 * in the catalogue, then checks the top songs and the release sections. It then presses shuffle
 * with the player service bound, hides the biography, and stars the artist. It confirms the star
 * through a direct REST call before it opens the starred artist list. The second test opens the
 * page straight from a locally built artist under a wrong password and gives the refused requests
 * a fixed time to come back, since no success state can be waited on.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.AlbumListHolder;
import unnamed.ArtistAdapter;
import unnamed.PreferenceReader;

/**
 * Against supysonic: an artist opened from the catalogue shows its albums under their
 * release type, shuffle plays all of its tracks, the biography toggle flips its setting, and
 * starring it puts it among the starred artists of the artist list page. When the server refuses,
 * the page shows no releases, top songs nor similar artists, and its Last.fm link tells there is
 * no info.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistPageFragmentTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    private static void layout(View view) {
        // The width is exact and the height at most 1920, and the view is laid out to its measured
        // height, so only rows that fit within that height get view holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void showsReleasesByTypeAndStarsTheArtist() throws Exception {
        Supysonic.signIn(url, "artist-page-id");
        // The service is bound before the page opens, so the shuffle's queue can later be read
        // from its player.
        MediaService service = Playback.bind();
        // Online: the star goes to the server.
        Supysonic.online();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(R.id.artistCatalogueFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ArtistCatalogueFragment catalogue = (ArtistCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        Supysonic.await(() -> catalogue.artistAdapter.getItemCount() == 2);
        // The catalogue's order is not fixed, so the row is chosen by name: position 0 if the
        // first item is "The Sine Waves", otherwise 1.
        int position = ((ArtistID3) catalogue.artistAdapter.items.get(0)).getName().equals("The Sine Waves") ? 0 : 1;
        RecyclerView artists = catalogue.requireView().findViewById(R.id.artist_catalogue_recycler_view);
        layout(artists);
        artists.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArtistPageFragment page = (ArtistPageFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("The Sine Waves", page.binding.nameLabel.getText().toString());
        // Top songs come from the stand-in's getTopSongs: the artist's five songs.
        Supysonic.await(() -> page.topSongAdapter.getItemCount() == 5);

        // Both of the artist's albums share one release type, so the release list has one section,
        // titled "Albums", whose inner adapter holds the two albums.
        Supysonic.await(() -> page.releaseAdapter.getItemCount() == 1);
        layout(page.binding.releaseRecyclerView);
        AlbumListHolder section = (AlbumListHolder) page.binding.releaseRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Albums", section.binding.typeTitle.getText().toString());
        List<AlbumID3> albums = ((ArtistAdapter) section.binding.recyclerView.getAdapter()).items;
        assertEquals(2, albums.size());

        page.binding.shuffleButton.performClick();
        // Shuffle queues all of the artist's tracks: five items, the same five songs the top-songs
        // list showed.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 5);
        page.binding.biographyButton.performClick();
        assertEquals(View.GONE, page.binding.biographyLayout.getVisibility());
        // The default passed here is true, so the assertion holds only if the click actually
        // stored false under "artist_display_biography".
        assertFalse(PreferenceReader.getBoolean("artist_display_biography", true));

        page.binding.starButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The star goes out in the background: the starred list is read once the server has it.
        Supysonic.await(() -> {
            // The server is asked directly, as admin, so the starred list is only opened after the
            // star has reached the server.
            try (InputStream starred = new URL(url + "/rest/getStarred2.view?u=admin&p=admin&v=1.10.2&c=test&f=json").openStream()) {
                return new String(starred.readAllBytes(), StandardCharsets.UTF_8).contains("The Sine Waves");
            } catch (IOException e) {
                // A failed request counts as not starred yet instead of failing the test.
                return false;
            }
        });
        activity.navController.navigate(R.id.artistListPageFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ArtistListPageFragment starred = (ArtistListPageFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Exactly one artist is starred: the one starred above.
        Supysonic.await(() -> starred.artistAdapter.getItemCount() == 1);
        assertEquals("The Sine Waves", starred.artistAdapter.artists.get(0).getName());
    }

    @Test
    public void showsNothingLoadedWhenTheServerRefuses() throws Exception {
        Supysonic.signIn(url, "artist-page-refused-id");
        App.getPreferences().edit().putString("password", "wrong").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A locally built artist is passed as ARTIST_OBJECT, so the page opens without going
        // through the catalogue, which would itself need a working login.
        ArtistID3 artist = new ArtistID3("unknown", "Unknown", null, 0, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARTIST_OBJECT", artist);
        activity.navController.navigate(R.id.artistPageFragment, bundle);
        shadowOf(Looper.getMainLooper()).idle();
        ArtistPageFragment page = (ArtistPageFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        // The three refusals come back and leave the page as it started.
        for (int i = 0; i < 20; i++) {
            // No success state exists to wait for, so the loop allows up to two seconds, 20 rounds
            // of 100 ms. It idles the main looper each round so the refused answers reach the
            // page.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, page.binding.topSongsSection.getVisibility());
        assertEquals(0, page.releaseAdapter.getItemCount());
        assertEquals(View.GONE, page.binding.similarArtistsSection.getVisibility());
        // With nothing loaded, the link has no information to open and only shows the toast.
        page.binding.lastFmButton.performClick();
        assertEquals("No information about this artist", ShadowToast.getTextOfLatestToast());
    }
}
