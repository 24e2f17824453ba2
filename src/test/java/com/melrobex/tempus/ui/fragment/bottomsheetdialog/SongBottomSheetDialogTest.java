/*
 * Exercises the song sheet against a local supysonic server. start signs in, binds the player's
 * media service and builds the main activity. openAlbum walks the album catalogue to the first
 * album's page, and longPress lays out a list and long-presses one row to find the sheet that
 * opened. Each action is pressed through click, which idles the main looper so dialogs and
 * navigation take effect. Its outcome is then checked in the player's queue, the download tracker,
 * the fragment managers, the stored queue, the favorite table or the server's own getStarred2
 * answer.
 */
package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.Favorite;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.AlbumCatalogueFragment;
import com.melrobex.tempus.ui.fragment.AlbumPageFragment;
import com.melrobex.tempus.ui.fragment.SongListPageFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadTracker;
import unnamed.FilterEntries;
import unnamed.PlaylistChooserDialog;
import unnamed.QueueRepository;
import unnamed.SongDetailDialog;

/**
 * Against supysonic: a song's long press opens its sheet, whose actions queue
 * it, download it, offer it to a playlist, show its details, open its album and artist, make an
 * instant mix of it (the song, then the stand-in's similar songs) and star it; a star made while
 * the server does not answer is kept and sent once it answers again.
 */
@RunWith(RobolectricTestRunner.class)
public class SongBottomSheetDialogTest {
    private static String url;
    /**
     * Reassigned by every start call and read by the waits on the player, so a test must read it
     * only after its latest start.
     */
    private static MediaService service;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /** Signs in to server and starts the program online, with the player's service bound. */
    private static MainActivity start(String server, String id) throws Exception {
        // Signing in and binding come before the activity is built, so its setup finds the account
        // and the player's service.
        Supysonic.signIn(server, id);
        service = Playback.bind();
        Supysonic.online();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment screen(MainActivity activity) {
        // Idles first, so a pending navigation has committed before the primary fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the catalogue's first album, First Light (Morning Tone, Rising Square, Saw Horizon). */
    private static AlbumPageFragment openAlbum(MainActivity activity) throws Exception {
        activity.navController.navigate(R.id.albumCatalogueFragment);
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) screen(activity);
        // Waits until all three albums are shown, so that albums.get(0) is the same first album in
        // every test.
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ALBUM_OBJECT", catalogue.albums.get(0).strippedForNav());
        catalogue.onAlbumClick(bundle);
        AlbumPageFragment page = (AlbumPageFragment) screen(activity);
        // The page's adapter can still be null right after navigation, so it is checked for null
        // before its count of three songs.
        Supysonic.await(() -> page.songAdapter != null && page.songAdapter.getItemCount() == 3);
        return page;
    }

    /**
     * Long-presses the row at position of a list (its view rowId, or the whole row for 0), as a
     * touch does, and returns the song's sheet.
     */
    private static SongBottomSheetDialog longPress(MainActivity activity, RecyclerView list, int position, int rowId) {
        // Robolectric does not lay out views by itself; measuring and laying the list out in a
        // 1000 by 4000 box binds view holders for the first rows, so
        // findViewHolderForAdapterPosition returns a row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // A rowId of 0 presses the whole row, as the song list page needs; any other id presses
        // that inner view, as album rows take the press there.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (rowId == 0 ? row : row.findViewById(rowId)).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.navHost.getChildFragmentManager().getFragments()) {
            // Sheets opened earlier may still be in the manager, so only a resumed one counts as
            // the sheet just opened.
            if (fragment instanceof SongBottomSheetDialog && fragment.isResumed()) {
                return (SongBottomSheetDialog) fragment;
            }
        }
        throw new AssertionError("no song sheet");
    }

    private static SongBottomSheetDialog albumSong(AlbumPageFragment page, int position) {
        // Album rows take the long press on the inner album_page_song_row view, not on the whole
        // item.
        return longPress((MainActivity) page.requireActivity(), page.binding.songRecyclerView, position, R.id.album_page_song_row);
    }

    private static void click(SongBottomSheetDialog sheet, int id) {
        // Idles after the click, so that whatever the action posts (navigation, dialogs, toasts)
        // has run before the caller checks it.
        sheet.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String server(String server, String method) throws Exception {
        // Asks the server directly over HTTP for a JSON answer, without the app, so the result
        // shows what the server itself has stored.
        try (InputStream in = new URL(server + "/rest/" + method + ".view?u=admin&p=admin&v=1.10.2&c=test&f=json").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String titles(List<Child> songs) {
        StringBuilder titles = new StringBuilder();
        // Puts a bar after every title, so songs A, B and C give "A|B|C|" and an empty list gives
        // an empty string.
        songs.forEach(song -> titles.append(song.getTitle()).append('|'));
        return titles.toString();
    }

    /** The text of the song details dialog last shown, which it closes. */
    private static String details(MainActivity activity) {
        // reduce keeps the last match, so when several details dialogs exist the newest one is
        // read.
        SongDetailDialog dialog = (SongDetailDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SongDetailDialog).reduce((first, last) -> last).get();
        String text = ((TextView) dialog.requireDialog().findViewById(android.R.id.message)).getText().toString();
        // Dismissed at once, so it leaves the fragment manager before the next details dialog is
        // looked up.
        dialog.dismissNow();
        return text;
    }

    private static List<Favorite> favorites() {
        List<Favorite> favorites = new ArrayList<>();
        // Room refuses queries on the main thread by default, so the read runs on a new thread;
        // the join makes sure the list is filled before it is returned.
        Thread read = new Thread(() -> favorites.addAll(AppDatabase.getInstance().favoriteDao().getAll()));
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            // An interruption turns into a test failure instead of returning a list that may be
            // only partly filled.
            throw new AssertionError(e);
        }
        return favorites;
    }

    @Test
    public void theSheetQueuesDownloadsAndOpensWhatTheSongBelongsTo() throws Exception {
        MainActivity activity = start(url, "song-sheet-id");
        AlbumPageFragment page = openAlbum(activity);
        List<Child> songs = page.songAdapter.items;
        // A plain click on the first row plays the whole album, so the queue holds three songs
        // before the sheet's actions change it.
        page.binding.songRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.album_page_song_row).performClick();
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 3);

        SongBottomSheetDialog sheet = albumSong(page, 2);
        assertEquals("Saw Horizon", ((TextView) sheet.requireView().findViewById(R.id.song_title_text_view)).getText().toString());
        // Play next inserts after the current item: Saw Horizon, the third song, goes to index 1
        // of a queue that now has four.
        click(sheet, R.id.play_next_text_view);
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 4);
        assertEquals(songs.get(2).getId(), service.getPlayer().getMediaItemAt(1).mediaId);
        // The player's bottom sheet in the activity must be showing once something is queued.
        assertEquals(View.VISIBLE, activity.bottomSheet.view.getVisibility());
        // Add to queue appends: Morning Tone goes to index 4 of a queue that now has five, which
        // gives the stored order checked next.
        click(albumSong(page, 0), R.id.add_to_queue_text_view);
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 5);
        assertEquals(songs.get(0).getId(), service.getPlayer().getMediaItemAt(4).mediaId);
        // The stored queue, which the queue sheet shows, holds them so too.
        Supysonic.await(() -> titles(new QueueRepository().getQueueSongs()).equals("Morning Tone|Saw Horizon|Rising Square|Saw Horizon|Morning Tone|"));

        click(albumSong(page, 1), R.id.download_text_view);
        // Checked with no wait, so the download click must register the song with the tracker at
        // once.
        assertTrue(DownloadTracker.isTracked(songs.get(1).getId()));
        click(albumSong(page, 1), R.id.add_to_playlist_text_view);
        // The chooser gets the songs as a list under TRACKS_OBJECT, and its first entry must equal
        // the pressed song.
        PlaylistChooserDialog chooser = (PlaylistChooserDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PlaylistChooserDialog).findFirst().get();
        assertEquals(songs.get(1), chooser.requireArguments().getParcelableArrayList("TRACKS_OBJECT").get(0));
        // Dismissed so the chooser does not stay over the page for the next long press.
        chooser.dismiss();

        click(albumSong(page, 1), R.id.track_info_text_view);
        // The details text starts with title, artist, album and year, one per line, in that order.
        assertTrue(details(activity).startsWith("Title: Rising Square\nArtist: The Sine Waves\nAlbum: First Light\nYear: 2019"));
        // A long press on the sheet's title shows the same details (LongClickHandler kind 21).
        albumSong(page, 0).requireView().findViewById(R.id.song_title_text_view).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details(activity).startsWith("Title: Morning Tone"));

        click(albumSong(page, 0), R.id.go_to_artist_text_view);
        // Going to the artist opens the artist page; popping back returns to the album page for
        // the next step.
        Supysonic.await(() -> activity.navController.getCurrentDestination().getId() == R.id.artistPageFragment);
        activity.navController.popBackStack();
        // The page is looked up again through screen, so the long press lands on the fragment that
        // is showing now.
        click(albumSong((AlbumPageFragment) screen(activity), 0), R.id.go_to_album_text_view);
        // Going to the album from its own page pushes a second album page, so both the current
        // destination and the one below it must be the album page.
        Supysonic.await(() -> activity.navController.getPreviousBackStackEntry().getDestination().getId() == R.id.albumPageFragment
                && activity.navController.getCurrentDestination().getId() == R.id.albumPageFragment);
    }

    @Test
    public void theInstantMixPlaysTheSongThenTheSongsLikeIt() throws Exception {
        AlbumPageFragment page = openAlbum(start(url, "song-mix-id"));
        Child song = (Child) page.songAdapter.items.get(0);
        click(albumSong(page, 0), R.id.instant_mix_text_view);
        // The toast is read with no wait, because the click shows it before the server answers.
        assertEquals("Generating an instant mix…", ShadowToast.getTextOfLatestToast());
        // The stand-in's similar songs share the song's genre: the album's other two.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 3);
        // The mix always begins with the pressed song itself, at index 0.
        assertEquals(song.getId(), service.getPlayer().getMediaItemAt(0).mediaId);

        // Supysonic itself has no similar songs: the song plays alone.
        String plain = "http://127.0.0.1:" + new String(Files.readAllBytes(Paths.get("target/supysonic/port"))).trim();
        click(albumSong(openAlbum(start(plain, "song-mix-plain-id")), 0), R.id.instant_mix_text_view);
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 1);
        // The wait ends as soon as the song is queued; sleeping and idling again gives any late
        // answer time to add songs, and the count must still be one.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, service.getPlayer().getMediaItemCount());
    }

    @Test
    public void starsAndUnstarsASongAndSendsAStarKeptWhileTheServerDidNotAnswer() throws Exception {
        MainActivity activity = start(url, "song-star-id");
        // Opens the song list filtered to the Rock genre, which the next wait expects to hold
        // three songs.
        activity.openEntry(FilterEntries.create("genre", "Rock"), true);
        SongListPageFragment list = (SongListPageFragment) screen(activity);
        Supysonic.await(() -> list.songAdapter.getItemCount() == 3);
        RecyclerView rows = (RecyclerView) list.binding.songListRecyclerView;
        // The song list's rows open the sheet through LongClickHandler kind 3.
        SongBottomSheetDialog sheet = longPress(activity, rows, 0, 0);
        // The id is taken from the sheet before the sheet is clicked away, for the server checks
        // that follow.
        String id = sheet.song.getId();
        click(sheet, R.id.star_check_box);
        // The server's getStarred2 answer must come to contain the id; a star that is only local
        // does not end the wait.
        Supysonic.await(() -> serverHas(id));
        SongBottomSheetDialog again = longPress(activity, rows, 0, 0);
        // The sheet opened again must show the star as checked.
        assertTrue(((CheckBox) again.requireView().findViewById(R.id.star_check_box)).isChecked());
        click(again, R.id.star_check_box);
        Supysonic.await(() -> !serverHas(id));

        // Nothing answers on port 1: the star waits in the favorite table.
        App.getPreferences().edit().putString("in_use_server_address", "http://127.0.0.1:1").commit();
        // Cleared after each address change, so the next request is made with a client for the new
        // address.
        App.client = null;
        click(longPress(activity, rows, 0, 0), R.id.star_check_box);
        // One row in the favorite table shows the star was kept while the request could not be
        // sent.
        Supysonic.await(() -> favorites().size() == 1);
        assertFalse(serverHas(id));
        App.getPreferences().edit().putString("in_use_server_address", url).commit();
        App.client = null;
        // Asking the activity to check the server again is what the wait relies on to send the
        // kept star; it ends only once the server has the star and the table is empty.
        activity.checkServer(1);
        Supysonic.await(() -> serverHas(id) && favorites().isEmpty());
    }

    private static boolean serverHas(String id) {
        try {
            // Always asks the url server; any failure to reach it fails the test instead of
            // reading as not starred.
            return server(url, "getStarred2").contains(id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
