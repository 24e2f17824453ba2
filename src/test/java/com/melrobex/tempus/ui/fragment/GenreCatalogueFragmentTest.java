/*
 * Walks from the library to its genres against a Supysonic server and checks the song lists they
 * lead to. openGenres signs in, opens the library and clicks the genre catalogue. screen drains
 * the main looper before it reads the nav host's primary fragment, so each call sees the screen
 * that was just navigated to. texts lays a list out and joins its rows' texts, each followed by
 * '|', so tests can look for whole rows. The last test points the sign-in at a port where nothing
 * listens and checks that the genre list stays empty.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Against supysonic: the library's genres open their songs, and the filter
 * combines several genres into one song list.
 */
@RunWith(RobolectricTestRunner.class)
public class GenreCatalogueFragmentTest {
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

    /** Signs in to server, opens the library and its genres. */
    private static MainActivity openGenres(String server) throws Exception {
        Supysonic.signIn(server, "genre-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets the start destination finish before the library tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.libraryFragment).performClick();
        LibraryFragment library = screen(activity);
        library.binding.genreCatalogue.performClick();
        return activity;
    }

    /**
     * The cast is unchecked: T is inferred from the assignment, and a wrong screen type fails
     * there with a ClassCastException.
     */
    static <T> T screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts the list shows, once laid out. */
    static String texts(View list) {
        RecyclerView recycler = (RecyclerView) list;
        // measure(0, 0) passes an unspecified spec of size 0, and the layout at 1000 by 2000 then
        // creates the row views. Every row is cast to TextView.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.append(((TextView) recycler.getChildAt(i)).getText()).append('|');
        }
        return texts.toString();
    }

    @Test
    public void aGenreOpensItsSongs() throws Exception {
        MainActivity activity = openGenres(url);
        GenreCatalogueFragment genres = screen(activity);
        RecyclerView list = (RecyclerView) genres.binding.genreCatalogueRecyclerView;
        // The library has three genres.
        Supysonic.await(() -> list.getAdapter().getItemCount() == 3);
        // Called only for its layout, so that the rows below exist as children.
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Ambient".contentEquals(((TextView) list.getChildAt(i)).getText())) {
                // Every row reading "Ambient" is clicked; the genres are expected to be unique.
                list.getChildAt(i).performClick();
            }
        }
        SongListPageFragment songs = screen(activity);
        assertEquals(R.id.songListPageFragment, activity.navController.getCurrentDestination().getId());
        Supysonic.await(() -> songs.songAdapter.getItemCount() == 2);
        // Song rows show the title and the artist on two lines, so "Slow Drift\nThe Sine Waves|"
        // matches one whole row.
        assertTrue(texts(songs.binding.songListRecyclerView).contains("Slow Drift\nThe Sine Waves|"));
        assertTrue(texts(songs.binding.songListRecyclerView).contains("Low Hum\nThe Sine Waves|"));
        assertEquals("Ambient", ((TextView) songs.binding.titleView).getText().toString());
    }

    @Test
    public void theFilterCombinesGenresIntoOneSongList() throws Exception {
        MainActivity activity = openGenres(url);
        GenreCatalogueFragment genres = screen(activity);
        ((MaterialToolbar) genres.binding.toolbar).getMenu().performIdentifierAction(R.id.action_genre_filter, 0);
        FilterFragment filter = screen(activity);
        ViewGroup chips = filter.requireView().findViewById(R.id.filter_genres_chip_group);
        Supysonic.await(() -> chips.getChildCount() == 3);
        View button = filter.requireView().findViewById(R.id.filter_button);
        // One genre is not enough: the notice asks for two.
        clickChip(chips, "Rock");
        button.performClick();
        // With one genre selected, the filter shows the notice and stays on the filter screen.
        assertEquals("Select at least two genres", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.filterFragment, activity.navController.getCurrentDestination().getId());

        clickChip(chips, "Ambient");
        button.performClick();
        SongListPageFragment songs = screen(activity);
        Supysonic.await(() -> songs.songAdapter.getItemCount() == 5);
        // Rock and Ambient together hold five songs. The title joins the genres in the order they
        // were selected.
        assertEquals("Rock, Ambient", ((TextView) songs.binding.titleView).getText().toString());
    }

    private static void clickChip(ViewGroup chips, String text) {
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (text.contentEquals(((TextView) chips.getChildAt(i)).getText())) {
                chips.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void withoutAnAnsweringServerNoGenresShow() throws Exception {
        // Nothing listens on port 1.
        MainActivity activity = openGenres("http://127.0.0.1:1");
        GenreCatalogueFragment genres = screen(activity);
        // The refused connection still leaves a non-null genre value, which is the only signal
        // that the request has ended; the adapter then holds no genres.
        Supysonic.await(() -> genres.viewModel.getGenres().getValue() != null);
        assertEquals(0, ((RecyclerView) genres.binding.genreCatalogueRecyclerView).getAdapter().getItemCount());
    }
}
