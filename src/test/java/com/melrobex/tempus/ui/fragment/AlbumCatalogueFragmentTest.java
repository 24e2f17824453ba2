/*
 * Exercises AlbumCatalogueFragment against a server started for the class, which holds three
 * albums. openCatalogue signs in and moves through the bottom navigation to the catalogue, and
 * other test classes reuse it for the same purpose. row forces a layout so a view holder exists
 * for a position, and names joins the name labels of all rows. The test checks the name order, the
 * year order, the filter and its effect on the keyboard, the long press that opens the sheet and
 * the click that opens the album page.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Against supysonic: the library opens the album catalogue, which shows the server's albums
 * sorted by name, re-sorts them by year, filters them by name (a touch on the grid then hides the
 * keyboard), and opens an album on a click and its sheet on a long press.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumCatalogueFragmentTest {
    /**
     * Set once in startServer; the tests here use it as the server address.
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
     * Every sign-in here uses the same id, whichever server address is passed in.
     */
    static MainActivity openCatalogue(String server) throws Exception {
        Supysonic.signIn(server, "albums-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.libraryFragment).performClick();
        // Each click is followed by idling, so the navigation commits before the next view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.library_album_catalogue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.albumCatalogueFragment, activity.navController.getCurrentDestination().getId());
        return activity;
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView binds rows only once it is laid out. Without this,
        // findViewHolderForAdapterPosition returns null and the line below throws
        // NullPointerException. The 1000 by 4000 frame fits the few rows used here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String names(AlbumCatalogueFragment catalogue) {
        StringBuilder names = new StringBuilder();
        // Produces for example "A;B;C;", with a semicolon after every name, the last one included.
        for (int i = 0; i < catalogue.albumAdapter.getItemCount(); i++) {
            names.append(((TextView) row(catalogue.albumList, i).findViewById(R.id.album_name_label)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void showsSortsFiltersAndOpensTheServersAlbums() throws Exception {
        MainActivity activity = openCatalogue(url);
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Loading finishes after a server reply, so the test waits for all three albums before
        // reading them.
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        assertEquals("First Light;Pulse Code;Second Wind;", names(catalogue));
        assertEquals(View.GONE, catalogue.binding.progressView.getVisibility());

        catalogue.binding.actionView.performClick();
        // The latest popup's item with id 2 is the one that, as the next assertion shows, orders
        // the albums by year.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        assertEquals("Pulse Code;First Light;Second Wind;", names(catalogue));

        // Filtering completes asynchronously; "wind" matches "Second Wind", so the match ignores
        // case.
        catalogue.filterText.setText("wind");
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 1);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // The keyboard is shown first so that hiding it can be observed.
        keyboard.showSoftInput(catalogue.filterText, 0);
        // Lays out the list so that its single row sits at the top, leaving y 3900 empty.
        row(catalogue.albumList, 0);
        // Below the one row, so no row takes the touch.
        catalogue.albumList.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 3900, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // The one remaining row is the filtered album, so the sheet and the page below both belong
        // to "Second Wind".
        row(catalogue.albumList, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.albumBottomSheetDialog, activity.navController.getCurrentDestination().getId());
        // Returning from the sheet brings back the same catalogue, with the filter still applied.
        activity.navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        row(catalogue.albumList, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.albumPageFragment, activity.navController.getCurrentDestination().getId());
        // The clicked album reaches the page as its "ALBUM_OBJECT" argument.
        AlbumID3 album = activity.navController.getCurrentBackStackEntry().getArguments().getParcelable("ALBUM_OBJECT");
        assertEquals("Second Wind", album.getName());
    }
}
