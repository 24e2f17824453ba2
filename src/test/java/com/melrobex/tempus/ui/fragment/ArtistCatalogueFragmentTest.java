/*
 * Drives the artist catalogue in a Robolectric MainActivity against a Supysonic server that is
 * started once for the whole class and stopped after it. openCatalogue navigates to the catalogue
 * and drains the main looper, so the nav host's primary navigation fragment is the new screen when
 * the test reads its adapter and loader. The first test checks the artist names, the cover results
 * and both click paths on the first row. The second test overwrites the stored password between
 * signing in and building the activity, so every request the catalogue makes is refused.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.CoverResult;

/**
 * Against supysonic: the artist catalogue lists the server's artists (each fetched once
 * more for its cover); a click opens the artist's page and a long click its sheet. When the server
 * refuses the login, the catalogue stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistCatalogueFragmentTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // The VM name is set once here, before any test builds an activity, so the first request
        // already sees it.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    private static ArtistCatalogueFragment openCatalogue(MainActivity activity) {
        activity.navController.navigate(R.id.artistCatalogueFragment);
        // Navigation commits the fragment through tasks on the main looper; without idling,
        // getPrimaryNavigationFragment would still return the previous destination.
        shadowOf(Looper.getMainLooper()).idle();
        return (ArtistCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void listsTheServersArtistsAndOpensThem() throws Exception {
        Supysonic.signIn(url, "artists-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArtistCatalogueFragment catalogue = openCatalogue(activity);

        // The server holds two artists. Their order in the adapter is not asserted, so the names
        // are gathered into a set before comparing.
        Supysonic.await(() -> catalogue.artistAdapter.getItemCount() == 2);
        Set<String> names = new HashSet<>();
        for (Object artist : catalogue.artistAdapter.items) {
            names.add(((ArtistID3) artist).getName());
        }
        assertEquals(Set.of("The Sine Waves", "Square Pulse"), names);
        // One cover per artist, so the covers count equals the two artists.
        assertEquals(2, ((CoverResult) catalogue.artistListLoader.output.getValue()).covers.size());

        RecyclerView list = catalogue.requireView().findViewById(R.id.artist_catalogue_recycler_view);
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        first.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.artistBottomSheetDialog, activity.navController.getCurrentDestination().getId());
        // Popping the sheet returns to the catalogue, so the same first row can then be clicked
        // for the artist page.
        activity.navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.artistPageFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void staysEmptyWhenTheServerRefuses() throws Exception {
        Supysonic.signIn(url, "artists-refused-id");
        // The wrong password is committed before the activity exists, so no request ever goes out
        // with the right one.
        com.melrobex.tempus.App.getPreferences().edit().putString("password", "wrong").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArtistCatalogueFragment catalogue = openCatalogue(activity);

        // The wait is on any published output rather than a count, because the expected result
        // here is an empty list.
        Supysonic.await(() -> catalogue.artistListLoader.output.getValue() != null);
        CoverResult result = (CoverResult) catalogue.artistListLoader.output.getValue();
        assertTrue(result.artists.isEmpty());
        assertEquals(0, catalogue.artistAdapter.getItemCount());
        // The loading flag must be cleared even when the login fails; a flag left set would leave
        // the screen in its loading state.
        assertTrue(!catalogue.artistListLoader.loading.get());
    }
}
