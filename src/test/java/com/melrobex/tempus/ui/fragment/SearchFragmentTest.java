/*
 * Signs into supysonic, marks the network online and launches MainActivity, then drives the search
 * screen. Typing fills the suggestion rows, and the keyboard's search action runs the query. The
 * query fills the artist, album, song and "play all" sections or shows the empty section.
 * Submitted queries come back as recent searches, ordered by text or newest first as the settings
 * say, and can be deleted.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.PlaylistWithSongs;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Against supysonic: typing suggests, a search shows the matching artists, albums and songs
 * and plays all the matching songs, and the recent searches are kept, sorted and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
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

    /** Opens the search screen, online, from the navigation bar. */
    private static SearchFragment open(MainActivity activity) {
        activity.findViewById(R.id.searchFragment).performClick();
        return GenreCatalogueFragmentTest.screen(activity);
    }

    /**
     * Sign-in and online state are set before the activity is built, so it starts online against
     * this server.
     */
    private static MainActivity start() throws Exception {
        Supysonic.signIn(url, "search-id");
        Supysonic.online();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The titles of the rows under the search field. */
    private static String suggestions(SearchFragment search) {
        ViewGroup layout = (ViewGroup) search.binding.suggestionLayout;
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < layout.getChildCount(); i++) {
            titles.append(((TextView) layout.getChildAt(i).findViewById(R.id.search_suggestion_title)).getText()).append('|');
        }
        return titles.toString();
    }

    /**
     * Setting the text and then firing IME_ACTION_SEARCH is what the keyboard's search key does.
     */
    private static void submit(SearchFragment search, String query) {
        search.searchText.setText(query);
        search.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aQueryFindsSongsOfTwoAlbumsAndPlaysThemAll() throws Exception {
        MainActivity activity = start();
        MediaService service = Playback.bind();
        SearchFragment search = open(activity);
        assertEquals(R.id.searchFragment, activity.navController.getCurrentDestination().getId());

        // Typing alone brings five suggestions for "in".
        search.searchText.setText("in");
        Supysonic.await(() -> ((ViewGroup) search.binding.suggestionLayout).getChildCount() == 5);
        String suggested = suggestions(search);
        assertTrue(suggested, suggested.startsWith("The Sine Waves|Second Wind|"));

        // Submits the text already typed; the search then clears the suggestions.
        search.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Supysonic.await(() -> search.songAdapter.getItemCount() == 3);
        assertEquals(0, ((ViewGroup) search.binding.suggestionLayout).getChildCount());
        assertEquals(1, search.artistAdapter.getItemCount());
        assertEquals(1, search.albumAdapter.getItemCount());
        assertEquals(View.VISIBLE, search.binding.songSection.getVisibility());
        assertEquals(View.GONE, search.binding.emptySection.getVisibility());

        Supysonic.await(() -> search.binding.playAllText.getText().toString().equals("Play All songs (3)"));
        // The first item of the playlist adapter holds every matching song, and its entries come
        // from two albums.
        PlaylistWithSongs all = (PlaylistWithSongs) search.playlistAdapter.items.get(0);
        assertEquals(new HashSet<>(Arrays.asList("First Light", "Pulse Code")),
                all.getEntries().stream().map(Child::getAlbum).collect(Collectors.toSet()));
        search.binding.playAllText.performClick();
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 3);

        // The recent searches, by text (descending) or, once set so in the settings, newest first; one is deleted.
        submit(search, "Pulse");
        activity.findViewById(R.id.homeFragment).performClick();
        SearchFragment again = open(activity);
        // By text, descending, "in" lists before "Pulse".
        assertTrue(suggestions(again), suggestions(again).contains("in|Pulse|"));
        // Switches the setting; on returning, Pulse, the newer search, lists first.
        SettingsFragmentTest.openSettings(activity).findPreference("sort_search_chronologically").performClick();
        SearchFragment newest = open(activity);
        assertTrue(suggestions(newest), suggestions(newest).contains("Pulse|in|"));
        ((ViewGroup) newest.binding.suggestionLayout).getChildAt(0).findViewById(R.id.search_suggestion_delete_icon).performClick();
        assertTrue(suggestions(newest), suggestions(newest).startsWith("in|"));
    }

    @Test
    public void anEmptyQueryClearsTheSuggestionsAndANoMatchShowsTheEmptySection() throws Exception {
        SearchFragment search = open(start());
        search.searchText.setText("in");
        Supysonic.await(() -> ((ViewGroup) search.binding.suggestionLayout).getChildCount() == 5);
        search.searchText.setText("");
        // Clearing the field empties the suggestions at once, without waiting.
        assertEquals(0, ((ViewGroup) search.binding.suggestionLayout).getChildCount());

        submit(search, "zzz");
        Supysonic.await(() -> search.binding.emptySection.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.artistSection.getVisibility());
        assertEquals(View.GONE, search.binding.albumSection.getVisibility());
        assertEquals(View.GONE, search.binding.songSection.getVisibility());
        // With no match the play-all label still shows, with a count of 0.
        Supysonic.await(() -> search.binding.playAllText.getText().toString().equals("Play All songs (0)"));
    }
}
