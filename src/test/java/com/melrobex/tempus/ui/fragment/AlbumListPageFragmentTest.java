/*
 * Borrows the catalogue's loaded albums to feed an album list page, as an artist's "appears on"
 * section would, and checks that page. The albums are passed through strippedForNav into a
 * parcelable list under "ALBUMS_OBJECT", with a title under "ALBUM_LIST_TITLE". The test then
 * checks the title, the row count before and after a search, and that clicking the remaining row
 * opens that album's page.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Against supysonic: the server's albums, handed on as an artist's "appears on" section
 * does, show on an album list page under its title; the search field filters them and a click opens
 * one.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumListPageFragmentTest {
    /**
     * Set once in startServer and passed to openCatalogue.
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
    public void listsFiltersAndOpensTheAlbumsGiven() throws Exception {
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue(url);
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The catalogue's albums are the data for the list page, so the test waits until all three
        // have loaded.
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        Bundle bundle = new Bundle();
        bundle.putString("ALBUM_LIST_TITLE", activity.getString(R.string.artist_page_title_appears_on_section));
        ArrayList<AlbumID3> albums = new ArrayList<>();
        // Each album goes through strippedForNav before it is put in the bundle.
        catalogue.albums.forEach(album -> albums.add(album.strippedForNav()));
        bundle.putParcelableArrayList("ALBUMS_OBJECT", albums);
        activity.navController.navigate(R.id.albumListPageFragment, bundle);
        // Idling commits the navigation before the page is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlbumListPageFragment page = (AlbumListPageFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Compares against the English text of artist_page_title_appears_on_section.
        assertEquals("Appears on", ((TextView) page.requireView().findViewById(R.id.album_list_page_title_text_view)).getText().toString());
        assertEquals(3, page.albumList.getAdapter().getItemCount());
        ((SearchView) page.requireView().findViewById(R.id.album_list_page_search_view)).setQuery("light", false);
        assertEquals(1, page.albumList.getAdapter().getItemCount());

        // The catalogue test's row helper lays out this list too, so row 0 exists.
        AlbumCatalogueFragmentTest.row(page.albumList, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.albumPageFragment, activity.navController.getCurrentDestination().getId());
        AlbumID3 album = activity.navController.getCurrentBackStackEntry().getArguments().getParcelable("ALBUM_OBJECT");
        assertEquals("First Light", album.getName());
    }
}
