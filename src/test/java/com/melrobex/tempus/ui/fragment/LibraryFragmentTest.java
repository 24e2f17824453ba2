/*
 * Drives the library screen of MainActivity under Robolectric against one supysonic server shared
 * by the class, and once against an address where nothing answers. openLibrary signs in, starts
 * the activity, taps the library item and checks the destination. screen idles the main looper and
 * returns the fragment now on top, typed by the caller's assignment. clickRow waits until a list
 * shows a row with given text and clicks it. The tests chain these to walk index, artist folder
 * and album folder, and they check the toolbar's library menu, playing, downloading, empty results
 * and the pull-down that reloads catalogue sizes.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.MusicFolder;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import unnamed.DownloadHub;
import unnamed.DownloadTracker;
import unnamed.MediaComponents;
import unnamed.Preferences;

/**
 * Against supysonic: the bottom bar opens the library, whose toolbar chooses the
 * music library and whose music folders open folder by folder, play whole and download.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {
    /**
     * Address of the server started for this class; one test passes a dead address to openLibrary
     * instead.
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
     * Every test enters through here with the sign-in id library-id. The first idle lets the start
     * destination attach; the second runs the navigation posted by the click.
     */
    static MainActivity openLibrary(String server) throws Exception {
        Supysonic.signIn(server, "library-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.S.view.getVisibility());
        activity.findViewById(R.id.libraryFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.libraryFragment, activity.navController.getCurrentDestination().getId());
        return activity;
    }

    /**
     * Unchecked cast: T comes from the assignment at the call, so a wrong type fails only with
     * ClassCastException there. Idling first lets a navigation that was just started put its
     * fragment in place.
     */
    private static <T> T screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the row of the list that shows text, once the list shows it. */
    static void clickRow(View list, String text) throws Exception {
        RecyclerView recycler = (RecyclerView) list;
        // Lays the list out on every try, because new rows appear only after a layout. The 1000 by
        // 2000 box leaves room for every row of these short lists. Each child is assumed to be a
        // TextView.
        Supysonic.await(() -> {
            recycler.measure(0, 0);
            recycler.layout(0, 0, 1000, 2000);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                if (text.contentEquals(((TextView) recycler.getChildAt(i)).getText())) {
                    return true;
                }
            }
            return false;
        });
        // Clicks every row with that text, not only the first; the lists here hold it once.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (text.contentEquals(((TextView) recycler.getChildAt(i)).getText())) {
                recycler.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void theLibraryToolbarChoosesTheMusicLibrary() throws Exception {
        MainActivity activity = openLibrary(url);
        LibraryFragment library = screen(activity);
        ToolbarFragment toolbar = (ToolbarFragment) library.getChildFragmentManager().findFragmentById(R.id.library_toolbar_fragment);
        // The server has one music folder, named music.
        Supysonic.await(() -> toolbar.musicFolders.size() == 1);
        MusicFolder folder = (MusicFolder) toolbar.musicFolders.get(0);
        assertEquals("music", folder.getName());

        toolbar.requireView().findViewById(R.id.music_library_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup holds that folder plus one more entry, 2 items, with item 0 checked. Acting on
        // id 1 picks the folder and stores its id in Preferences.
        assertEquals(2, menu.getMenu().size());
        assertTrue(menu.getMenu().getItem(0).isChecked());
        menu.getMenu().performIdentifierAction(1, 0);
        assertEquals(folder.getId(), Preferences.getMusicFolderId());

        // Back on the home screen, the bar marks home again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // After the back press the looper is idled. Then both the destination and the bar's
        // checked home item are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(((BottomNavigationView) activity.S.view).getMenu().findItem(R.id.homeFragment).isChecked());
    }

    @Test
    public void musicFoldersOpenFolderByFolder() throws Exception {
        MainActivity activity = openLibrary(url);
        LibraryFragment library = screen(activity);
        // Opens the index, whose rows are the server's top folders, here artist names.
        library.binding.musicFolders.performClick();
        IndexFragment index = screen(activity);
        clickRow(index.binding.indexRecyclerView, "The Sine Waves");

        DirectoryFragment artist = screen(activity);
        clickRow(artist.binding.directoryRecyclerView, "First Light");
        // Checked after the click: the artist fragment still holds its title and its 2 album rows,
        // although the album screen is now on top.
        assertEquals("The Sine Waves", ((TextView) artist.binding.titleView).getText().toString());
        assertEquals(2, artist.directoryAdapter.getItemCount());

        DirectoryFragment album = screen(activity);
        // The album folder holds 3 songs.
        Supysonic.await(() -> album.directoryAdapter.getItemCount() == 3);
        assertEquals("First Light", ((TextView) album.binding.titleView).getText().toString());
        // A song's row opens its sheet on a long click; a folder's row does not.
        clickRow(album.binding.directoryRecyclerView, "Morning Tone");
        ((RecyclerView) album.binding.directoryRecyclerView).getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The song sheet is a destination of the navigation graph, so after idling it is the
        // current destination.
        assertEquals(R.id.songBottomSheetDialog, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aFolderAndTheIndexPlayWhole() throws Exception {
        MainActivity activity = openLibrary(url);
        // Bound before playing, so the queue counts are read from its player.
        MediaService service = Playback.bind();
        LibraryFragment library = screen(activity);
        library.binding.musicFolders.performClick();
        IndexFragment index = screen(activity);
        clickRow(index.binding.indexRecyclerView, "The Sine Waves");

        // The artist's folder holds two album folders with 3 and 2 songs.
        DirectoryFragment artist = screen(activity);
        // Waits until the folder's options item is visible before acting on the toolbar menu.
        Supysonic.await(() -> artist.optionsMenuItem.isVisible());
        ((MaterialToolbar) artist.binding.toolbar).getMenu().performIdentifierAction(R.id.action_play_folder, 0);
        // The two album folders hold 3 plus 2 songs, 5 in all, and the toast states that count.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 5);
        assertEquals("Playing 5 songs", ShadowToast.getTextOfLatestToast());

        // The index plays every folder: all 8 songs.
        activity.navController.navigateUp();
        IndexFragment back = screen(activity);
        // After navigateUp the index lists the server's 2 folders.
        Supysonic.await(() -> back.folderAdapter.getItemCount() == 2);
        ((MaterialToolbar) back.binding.toolbar).getMenu().performIdentifierAction(R.id.action_play_folder, 0);
        // Playing from the index leaves 8 items queued, not 5 plus 8, so the folder's songs are
        // replaced.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 8);
        assertEquals("Playing 8 songs", ShadowToast.getTextOfLatestToast());
        // Paused once playing, so that no late start of the media notification reaches the next
        // test's start.
        Supysonic.await(service.getPlayer()::isPlaying);
        // Pauses the player, then waits for isPlaying to turn false before the test ends.
        service.getPlayer().pause();
        Supysonic.await(() -> !service.getPlayer().isPlaying());
    }

    @Test
    public void aConfirmedDownloadQueuesTheFolderSongs() throws Exception {
        MainActivity activity = openLibrary(url);
        LibraryFragment library = screen(activity);
        library.binding.musicFolders.performClick();
        IndexFragment index = screen(activity);
        clickRow(index.binding.indexRecyclerView, "The Sine Waves");
        DirectoryFragment artist = screen(activity);
        clickRow(artist.binding.directoryRecyclerView, "First Light");
        DirectoryFragment album = screen(activity);
        // The album's 3 songs must be loaded, because the final wait walks the adapter's items.
        Supysonic.await(() -> album.directoryAdapter.getItemCount() == 3);
        // The download manager has loaded its index, as after the app's start-up.
        DownloadHub hub = MediaComponents.getDownloadManager(activity);
        Supysonic.await(() -> hub.manager.isInitialized());

        // Other tests may have downloaded these songs already.
        DownloadTracker.tracked.clear();

        // DownloadConfirmDialog's button answers so (ClickHandler 7); the folder's 3 songs are queued.
        Bundle confirmed = new Bundle();
        // Posts the answer under the key DownloadDirectoryDialog on the album's parent fragment
        // manager, with download_confirmed set to true.
        confirmed.putBoolean("download_confirmed", true);
        album.getParentFragmentManager().setFragmentResult("DownloadDirectoryDialog", confirmed);
        // Passes once every song of the album's adapter is tracked. Because the tracker was
        // emptied just before, earlier downloads can't satisfy it.
        Supysonic.await(() -> album.directoryAdapter.items.stream()
                .allMatch(song -> DownloadTracker.isTracked(((Child) song).getId())));
    }

    @Test
    public void anUnknownDirectoryShowsNothing() throws Exception {
        MainActivity activity = openLibrary(url);
        Bundle bundle = new Bundle();
        // No directory on the server has this id.
        bundle.putString("MUSIC_DIRECTORY_ID", "no-such-directory");
        activity.navController.navigate(R.id.directoryFragment, bundle);
        DirectoryFragment directory = screen(activity);
        // There is no data to wait for, so the test sleeps a second for the request to fail, then
        // runs the looper's callbacks and checks that the list and title are empty.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, directory.directoryAdapter.getItemCount());
        assertEquals("", ((TextView) directory.binding.titleView).getText().toString());
    }

    @Test
    public void withoutAnAnsweringServerOnlyAllLibrariesAndNoFoldersShow() throws Exception {
        // Nothing listens on port 1.
        MainActivity activity = openLibrary("http://127.0.0.1:1");
        LibraryFragment library = screen(activity);
        ToolbarFragment toolbar = (ToolbarFragment) library.getChildFragmentManager().findFragmentById(R.id.library_toolbar_fragment);
        // Gives the failing folder request a second before the menu is opened.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        toolbar.requireView().findViewById(R.id.music_library_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // With no folders, the one entry left is shown checked.
        assertEquals(1, menu.getMenu().size());
        assertTrue(menu.getMenu().getItem(0).isChecked());

        library.binding.musicFolders.performClick();
        IndexFragment index = screen(activity);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // The index list stays empty after the failed request.
        assertEquals(0, ((RecyclerView) index.binding.indexRecyclerView).getAdapter().getItemCount());
        // With no folders there is nothing to play.
        ((MaterialToolbar) index.binding.toolbar).getMenu().performIdentifierAction(R.id.action_play_folder, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows the folder_play_no_songs string when there is nothing to play.
        assertEquals(activity.getString(R.string.folder_play_no_songs), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPullDownLoadsTheCatalogueSizesAnew() throws Exception {
        LibraryFragment library = screen(openLibrary(url));
        TextView albums = (TextView) library.binding.albumCatalogue;
        // The server holds 3 albums, 3 genres and 2 artists. The album label is then reset to
        // plain Albums, so the last wait only passes if a reload writes the count again.
        Supysonic.await(() -> "Albums (3)".contentEquals(albums.getText()) && "Genres (3)".contentEquals(((TextView) library.binding.genreCatalogue).getText())
                && "Artists (2)".contentEquals(((TextView) library.binding.artistCatalogue).getText()));
        albums.setText("Albums");

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) library.binding.swipeRefresh;
        // Exact measure specs and a layout give the refresh layout a size; without one it does not
        // handle the touches as a pull.
        swipe.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        swipe.layout(0, 0, 1000, 2000);
        long time = SystemClock.uptimeMillis();
        // A drag from y 100 to 1100: moves every 50 px, each stamped 50 ms later per 50 px, then
        // ACTION_UP at 1100, far enough to start refreshing.
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int y = 150; y <= 1100; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 1200, MotionEvent.ACTION_UP, 500, 1100, 0));
        assertTrue(swipe.isRefreshing());
        // The spinner tells its listener at the end of its animation, which is not drawn here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertFalse(swipe.isRefreshing());
        Supysonic.await(() -> "Albums (3)".contentEquals(albums.getText()));
    }
}
