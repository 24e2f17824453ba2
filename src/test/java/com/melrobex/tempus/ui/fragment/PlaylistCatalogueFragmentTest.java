/*
 * Drives the playlist screens under Robolectric against a live supysonic server and checks each
 * change in the UI and on the server. startServer records every song id by title, and each test
 * first deletes all server playlists so names and ids never carry over. A test creates playlists
 * over HTTP, opens the app through the other fragment tests' helpers, and acts on views, view
 * models or dialogs. It then waits with Supysonic.await until the list, the player or the server
 * agrees. The server's side is compared as a "name:title|title|" string built by onServer.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DownloadTracker;
import unnamed.MediaComponents;
import unnamed.PlaylistChooserDialog;
import unnamed.PlaylistDialogState;
import unnamed.PlaylistHolder;
import unnamed.RemoveSongState;
import unnamed.ResultHandler;
import unnamed.SnackbarPopup;

/**
 * Against supysonic: the playlist catalogue in its orders and the page that plays a
 * playlist; one the server no longer has (error 70); adding songs through the chooser, skipping
 * those a playlist holds, and creating one; the editor's removal with undo, reorder, rename and
 * save, an empty playlist refused; and the stored playlists and songs shown when no server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistCatalogueFragmentTest {
    /**
     * Set once by startServer; the base of every api call and the server the app signs into.
     */
    private static String url;
    /** The library's songs: id by title. */
    private static final Map<String, String> songs = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit answers on the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // Only songs in this answer get an id; a title outside it maps to null in song and
        // createPlaylist.
        JSONArray random = api("getRandomSongs", "size=50").getJSONObject("randomSongs").getJSONArray("song");
        for (int i = 0; i < random.length(); i++) {
            // If two songs share a title, the later id overwrites the earlier one.
            songs.put(random.getJSONObject(i).getString("title"), random.getJSONObject(i).getString("id"));
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /** Each test starts from a server without playlists. */
    @Before
    public void deletePlaylists() throws Exception {
        // With no playlists the "playlist" key can be absent, so optJSONArray gives null and the
        // loop guard skips it.
        JSONObject playlists = api("getPlaylists", "").getJSONObject("playlists");
        JSONArray list = playlists.optJSONArray("playlist");
        for (int i = 0; list != null && i < list.length(); i++) {
            api("deletePlaylist", "id=" + list.getJSONObject(i).getString("id"));
        }
    }

    /**
     * Every call uses admin/admin, API 1.12.0, client "test" and JSON format; an empty query
     * leaves the URL ending in "&". The inner "subsonic-response" object is returned without
     * checking its status.
     */
    private static JSONObject api(String method, String query) throws Exception {
        try (InputStream in = new URL(url + "/rest/" + method + "?u=admin&p=admin&v=1.12.0&c=test&f=json&" + query).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("subsonic-response");
        }
    }

    /** Creates a playlist of the songs with these titles on the server and returns its id. */
    private static String createPlaylist(String name, String... titles) throws Exception {
        // For ("Alpha", "Low Hum", "Morning Tone") the query becomes "name=Alpha&songId=<id of Low
        // Hum>&songId=<id of Morning Tone>", so the order of the titles is the playlist's order.
        StringBuilder query = new StringBuilder("name=" + name);
        for (String title : titles) {
            query.append("&songId=").append(songs.get(title));
        }
        api("createPlaylist", query.toString());
        // The id is looked up by name, so playlist names must differ within a test;
        // deletePlaylists makes each test start with none.
        return createdId(name);
    }

    /** The playlist on the server: its name, then its songs' titles. */
    private static String onServer(String id) throws Exception {
        JSONObject playlist = api("getPlaylist", "id=" + id).getJSONObject("playlist");
        // A playlist of two songs reads "Mix:Low Hum|Morning Tone|", and an empty one reads just
        // "Mix:".
        StringBuilder text = new StringBuilder(playlist.getString("name")).append(':');
        JSONArray entries = playlist.optJSONArray("entry");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            text.append(entries.getJSONObject(i).getString("title")).append('|');
        }
        return text.toString();
    }

    /**
     * Reaches the catalogue the way a user does, through the library screen's playlist entry.
     */
    private static PlaylistCatalogueFragment openCatalogue(MainActivity activity) {
        LibraryFragment library = GenreCatalogueFragmentTest.screen(activity);
        library.binding.playlistCatalogue.performClick();
        return GenreCatalogueFragmentTest.screen(activity);
    }

    private static Child song(String title) {
        // The Child carries only the song's id.
        return new Child(songs.get(title));
    }

    @Test
    public void theCatalogueSortsThePlaylistsAndAPagePlaysOne() throws Exception {
        createPlaylist("Alpha", "Low Hum", "Morning Tone");
        createPlaylist("Beta", "Noise Gate");
        MainActivity activity = LibraryFragmentTest.openLibrary(url);
        MediaService service = Playback.bind();
        PlaylistCatalogueFragment catalogue = openCatalogue(activity);
        RecyclerView list = (RecyclerView) catalogue.getView().findViewById(R.id.playlist_catalogue_recycler_view);
        // By name, Alpha comes before Beta.
        catalogue.playlistsViewModel.setSortOrder("ORDER_BY_NAME");
        Supysonic.await(() -> "Alpha|Beta|".equals(GenreCatalogueFragmentTest.texts(list)));

        // Beta is pinned from its page, and comes first among the pinned.
        LibraryFragmentTest.clickRow(list, "Beta");
        PlaylistPageFragment beta = GenreCatalogueFragmentTest.screen(activity);
        Supysonic.await(() -> beta.songAdapter.getItemCount() == 1);
        // Pins Beta, then clicks every ImageButton in the toolbar, which takes the page back to
        // the catalogue.
        beta.bind.toolbar.getMenu().performIdentifierAction(R.id.action_pin_playlist, 0);
        for (int i = 0; i < beta.bind.toolbar.getChildCount(); i++) {
            if (beta.bind.toolbar.getChildAt(i) instanceof ImageButton) {
                beta.bind.toolbar.getChildAt(i).performClick();
            }
        }
        PlaylistCatalogueFragment back = GenreCatalogueFragmentTest.screen(activity);
        RecyclerView backList = (RecyclerView) back.getView().findViewById(R.id.playlist_catalogue_recycler_view);
        // Pinned first puts Beta ahead of Alpha, although Alpha sorts first by name.
        back.playlistsViewModel.setSortOrder("ORDER_BY_PINNED");
        Supysonic.await(() -> "Beta|Alpha|".equals(GenreCatalogueFragmentTest.texts(backList)));
        // By song count, Alpha (two songs) comes before Beta (one song).
        back.playlistsViewModel.setSortOrder("ORDER_BY_SONGS");
        Supysonic.await(() -> "Alpha|Beta|".equals(GenreCatalogueFragmentTest.texts(backList)));
        // The chosen order is stored under "home_sort_playlists" and survives leaving the screen.
        assertEquals("ORDER_BY_SONGS", App.getPreferences().getString("home_sort_playlists", null));

        LibraryFragmentTest.clickRow(backList, "Alpha");
        PlaylistPageFragment alpha = GenreCatalogueFragmentTest.screen(activity);
        assertEquals("Alpha", alpha.bind.playlistTitleLabel.getText().toString());
        Supysonic.await(() -> alpha.songAdapter.getItemCount() == 2);
        alpha.getView().findViewById(R.id.playlist_page_play_button).performClick();
        // The play button queues both of Alpha's songs in playlist order, so Low Hum comes first.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 2);
        assertEquals("Low Hum", service.getPlayer().getMediaItemAt(0).mediaMetadata.title.toString());

        // The home screen's playlists section shows them in the same order.
        activity.findViewById(R.id.homeFragment).performClick();
        HomeFragment home = GenreCatalogueFragmentTest.screen(activity);
        // The home section reads the same stored order, ORDER_BY_SONGS.
        Supysonic.await(() -> "Alpha|Beta|".equals(GenreCatalogueFragmentTest.texts(home.binding.playlistRecyclerView)));
    }

    @Test
    public void aPlaylistTheServerNoLongerHasIsDroppedWhenOpened() throws Exception {
        // The id is kept so the playlist can be deleted behind the app's back.
        String gone = createPlaylist("Gone", "Low Hum");
        createPlaylist("Kept", "Noise Gate");
        MainActivity activity = LibraryFragmentTest.openLibrary(url);
        PlaylistCatalogueFragment catalogue = openCatalogue(activity);
        RecyclerView list = (RecyclerView) catalogue.getView().findViewById(R.id.playlist_catalogue_recycler_view);
        catalogue.playlistsViewModel.setSortOrder("ORDER_BY_NAME");
        Supysonic.await(() -> "Gone|Kept|".equals(GenreCatalogueFragmentTest.texts(list)));
        // Deleted only on the server, after the catalogue has listed it, so the app still shows a
        // copy.
        api("deletePlaylist", "id=" + gone);

        // getPlaylist answers error 70: the stored copy goes and the page closes.
        LibraryFragmentTest.clickRow(list, "Gone");
        // Waits until the app has navigated back to the catalogue.
        Supysonic.await(() -> activity.navController.getCurrentDestination().getId() == R.id.playlistCatalogueFragment);
        assertEquals("The playlist is no longer on the server", ShadowToast.getTextOfLatestToast());
        PlaylistCatalogueFragment back = GenreCatalogueFragmentTest.screen(activity);
        RecyclerView backList = (RecyclerView) back.getView().findViewById(R.id.playlist_catalogue_recycler_view);
        // Only Kept remains in the catalogue.
        Supysonic.await(() -> "Kept|".equals(GenreCatalogueFragmentTest.texts(backList)));
    }

    @Test
    public void theChooserAddsOnlyNewSongsAndCreatesAPlaylist() throws Exception {
        String mix = createPlaylist("Mix", "Low Hum");
        MainActivity activity = LibraryFragmentTest.openLibrary(url);
        // One song is already in Mix and the other is new, so adding both tests the skipping.
        ArrayList<Child> tracks = new ArrayList<>(List.of(song("Low Hum"), song("Morning Tone")));

        // Opened as the player's menu opens it.
        Bundle bundle = new Bundle();
        // The key under which the chooser reads the tracks to add.
        bundle.putParcelableArrayList("TRACKS_OBJECT", tracks);
        PlaylistChooserDialog chooser = new PlaylistChooserDialog();
        chooser.setArguments(bundle);
        chooser.show(activity.getSupportFragmentManager(), null);
        // Idles the main looper so the dialog is created and its views can be found.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chooser.getDialog().findViewById(R.id.playlist_chooser_recycler_view);
        LibraryFragmentTest.clickRow(list, "Mix");
        // Low Hum is in the playlist already: only Morning Tone is added.
        Supysonic.await(() -> "Mix:Low Hum|Morning Tone|".equals(serverText(mix)));
        // The chooser closes itself once the songs are added.
        assertTrue(!chooser.isAdded());

        PlaylistChooserDialog creator = new PlaylistChooserDialog();
        // The same bundle is reused, so the new playlist gets both tracks.
        creator.setArguments(bundle);
        creator.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) creator.getDialog().findViewById(R.id.playlist_chooser_name_edit_text)).setText("Fresh");
        creator.getDialog().findViewById(R.id.playlist_chooser_create_button).performClick();
        Supysonic.await(() -> "Playlist created".equals(ShadowToast.getTextOfLatestToast()));
        // A new playlist holds every given track, in the order given.
        assertEquals("Fresh:Low Hum|Morning Tone|", onServer(createdId("Fresh")));
    }

    /** The id of the server's playlist with this name. */
    private static String createdId(String name) throws Exception {
        JSONArray list = api("getPlaylists", "").getJSONObject("playlists").getJSONArray("playlist");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("name").equals(name)) {
                return list.getJSONObject(i).getString("id");
            }
        }
        throw new IllegalStateException(name);
    }

    /**
     * Idling after the menu action lets the navigation finish. get() throws NoSuchElementException
     * if no editor was added to the nav host.
     */
    private static PlaylistEditorFragment openEditor(MainActivity activity, PlaylistPageFragment page) {
        page.bind.toolbar.getMenu().performIdentifierAction(R.id.action_edit_playlist, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (PlaylistEditorFragment) activity.navHost.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PlaylistEditorFragment).findFirst().get();
    }

    /**
     * Measures and lays out the list so the RecyclerView creates its rows. row is an index among
     * the laid-out children, so it matches the track's position only while the list is scrolled to
     * the top.
     */
    private static void remove(PlaylistEditorFragment editor, int row) {
        RecyclerView list = editor.getView().findViewById(R.id.playlist_editor_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).findViewById(R.id.playlist_editor_track_remove_button).performClick();
    }

    private static String titles(PlaylistEditorFragment editor) {
        StringBuilder text = new StringBuilder();
        // Reads the editor view model's tracks LiveData without types and casts each entry to
        // Child.
        for (Object track : (List) editor.playlistEditorViewModel.tracks.getValue()) {
            text.append(((Child) track).getTitle()).append('|');
        }
        return text.toString();
    }

    @Test
    public void theEditorRemovesWithUndoReordersRenamesAndSavesButRefusesAnEmptyPlaylist() throws Exception {
        String id = createPlaylist("Draft", "Low Hum", "Morning Tone", "Slow Drift");
        MainActivity activity = LibraryFragmentTest.openLibrary(url);
        Bundle bundle = new Bundle();
        // Navigates straight to the playlist's page with a Playlist built from the id and name,
        // skipping the catalogue.
        bundle.putParcelable("PLAYLIST_OBJECT", new Playlist(id, "Draft", 0L, null));
        activity.navController.navigate(R.id.playlistPageFragment, bundle);
        PlaylistPageFragment page = GenreCatalogueFragmentTest.screen(activity);
        Supysonic.await(() -> page.songAdapter.getItemCount() == 3);

        PlaylistEditorFragment editor = openEditor(activity, page);
        // Removes the first row, Low Hum.
        remove(editor, 0);
        assertEquals("Morning Tone|Slow Drift|", titles(editor));
        // The snackbar's undo puts the track back where it was.
        ((SnackbarPopup) editor.snackbar).snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("Low Hum|Morning Tone|Slow Drift|", titles(editor));
        remove(editor, 0);
        // After Low Hum is removed again the list is Morning Tone|Slow Drift|; moving index 1 to 0
        // makes it Slow Drift|Morning Tone|.
        editor.moveTrack(1, 0);
        ((EditText) editor.getView().findViewById(R.id.playlist_editor_name_edit_text)).setText("Final");
        ((androidx.appcompat.widget.Toolbar) editor.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save_playlist, 0);
        // Saving renames the playlist, and the page's title label follows.
        Supysonic.await(() -> "Final".equals(page.bind.playlistTitleLabel.getText().toString()));
        assertEquals("Playlist saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Final:Slow Drift|Morning Tone|", onServer(id));
        // The page reloads the songs, now two.
        Supysonic.await(() -> page.songAdapter.getItemCount() == 2);

        PlaylistEditorFragment emptying = openEditor(activity, page);
        // Removing row 0 twice empties the two-song list.
        remove(emptying, 0);
        remove(emptying, 0);
        ((androidx.appcompat.widget.Toolbar) emptying.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save_playlist, 0);
        Supysonic.await(() -> "A playlist can't be left empty".equals(ShadowToast.getTextOfLatestToast()));
        // The refused save leaves the server's playlist as it was.
        assertEquals("Final:Slow Drift|Morning Tone|", onServer(id));
    }

    @Test
    public void aSongRemovedFromAPageComesBackWithUndo() throws Exception {
        String id = createPlaylist("Undo", "Low Hum", "Morning Tone");
        MainActivity activity = LibraryFragmentTest.openLibrary(url);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PLAYLIST_OBJECT", new Playlist(id, "Undo", 0L, null));
        activity.navController.navigate(R.id.playlistPageFragment, bundle);
        PlaylistPageFragment page = GenreCatalogueFragmentTest.screen(activity);
        Supysonic.await(() -> page.songAdapter.getItemCount() == 2);

        // As the song sheet removes a song of the page: at once from the list, then on the server.
        PlaylistHolder holder = page.playlistPageViewModel;
        // before is the list the page shows; after is a new list holding only its second song,
        // Morning Tone, so it does not share storage with before.
        List before = (List) holder.songs.getValue();
        Child removed = (Child) before.get(0);
        List after = new ArrayList(before.subList(1, 2));
        holder.songs.setValue(after);
        // The state carries the list before and after the removal and the removed song, as the
        // sheet would pass them.
        RemoveSongState state = new RemoveSongState(id, holder, before, after, removed, new PlaylistDialogState(activity, holder, id, removed, 0));
        // ResultHandler runs on its own thread with the playlist id and a list holding index 0,
        // the removed song's position.
        new Thread(new ResultHandler(holder.repository, id, new ArrayList<>(List.of(0)), state, 19)).start();
        Supysonic.await(() -> "Undo:Morning Tone|".equals(serverText(id)));

        // The snackbar's undo puts the song back at its place, on the server and in the list.
        Supysonic.await(() -> activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action) != null);
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Supysonic.await(() -> "Undo:Low Hum|Morning Tone|".equals(serverText(id)));
        Supysonic.await(() -> page.songAdapter.getItemCount() == 2);

        // A song's long press opens its sheet.
        AlbumCatalogueFragmentTest.row(page.getView().findViewById(R.id.playlist_page_recycler_view), 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.songBottomSheetDialog, activity.navController.getCurrentDestination().getId());
    }

    /**
     * Wraps onServer's checked exceptions in IllegalStateException so await lambdas can call it.
     */
    private static String serverText(String id) {
        try {
            return onServer(id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aKeptPlaylistDownloadsAndTheStoredPlaylistsShowWithoutAServer() throws Exception {
        createPlaylist("Road", "Slow Drift", "Saw Horizon");
        MainActivity activity = LibraryFragmentTest.openLibrary(url);
        PlaylistCatalogueFragment catalogue = openCatalogue(activity);
        RecyclerView list = (RecyclerView) catalogue.getView().findViewById(R.id.playlist_catalogue_recycler_view);
        LibraryFragmentTest.clickRow(list, "Road");
        PlaylistPageFragment page = GenreCatalogueFragmentTest.screen(activity);
        Supysonic.await(() -> page.songAdapter.getItemCount() == 2);

        // Kept offline: the playlist is synced for this server and its songs are downloaded.
        Supysonic.await(() -> MediaComponents.getDownloadManager(activity).manager.isInitialized());
        // Cleared so that only downloads started by the next action count.
        DownloadTracker.tracked.clear();
        page.bind.toolbar.getMenu().performIdentifierAction(R.id.action_keep_playlist_offline, 0);
        Supysonic.await(() -> DownloadTracker.isTracked(songs.get("Slow Drift")) && DownloadTracker.isTracked(songs.get("Saw Horizon")));
        // The catalogue's next fetch reads the playlists kept on this server and downloads them again.
        DownloadTracker.tracked.clear();
        activity.navController.navigateUp();
        Supysonic.await(() -> DownloadTracker.isTracked(songs.get("Slow Drift")) && DownloadTracker.isTracked(songs.get("Saw Horizon")));

        // Nothing listens on port 1: the stored playlist and its stored songs show.
        MainActivity offline = LibraryFragmentTest.openLibrary("http://127.0.0.1:1");
        // A second activity signed into an address where nothing answers, so only stored data can
        // fill the catalogue and the page.
        PlaylistCatalogueFragment stored = openCatalogue(offline);
        RecyclerView storedList = (RecyclerView) stored.getView().findViewById(R.id.playlist_catalogue_recycler_view);
        LibraryFragmentTest.clickRow(storedList, "Road");
        PlaylistPageFragment storedPage = GenreCatalogueFragmentTest.screen(offline);
        Supysonic.await(() -> storedPage.songAdapter.getItemCount() == 2);
    }
}
