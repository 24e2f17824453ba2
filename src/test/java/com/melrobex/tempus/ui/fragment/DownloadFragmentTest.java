/*
 * Covers a whole folder download against a Supysonic server, from the album's toolbar to offline
 * playback. The test walks the library to the "First Light" directory, confirms the download
 * dialog, and waits until every song is done. It then reads each song back through a cache-only
 * data source and compares the bytes with the server's files. Next it checks the downloads screen
 * under its album, artist, track and playlist groupings, adding a playlist kept offline on the
 * way. Last, it stops the server and plays a downloaded song. The server is restarted in a finally
 * block, so the class teardown still finds one running.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.PlaceholderDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Downloads;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.DownloaderService;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import unnamed.DownloadConfirmDialog;
import unnamed.DownloadTracker;
import unnamed.IoUtils;
import unnamed.MediaComponents;
import unnamed.ScreenHost;

/**
 * Against supysonic: a folder's download, confirmed in its dialog, runs in DownloaderService
 * with its notification, keeps the server's files, is listed by the downloads screen in groups, and
 * plays with no answering server.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {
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

    private static String rowText(RecyclerView list, int row, int view) {
        // getChildAt counts attached child views, so row matches the adapter position only while
        // the list is unscrolled, as it is after this fresh layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(row).findViewById(view)).getText().toString();
    }

    /** Calls the server's REST endpoint as admin and returns its JSON answer. */
    private static String rest(String endpoint, String query) throws Exception {
        // The query is appended after a trailing '&', so an empty query leaves a harmless empty
        // parameter.
        try (InputStream in = new URL(url + "/rest/" + endpoint + "?u=admin&p=admin&v=1.10.2&c=test&f=json&" + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aConfirmedFolderDownloadKeepsTheServersFilesIsListedAndPlaysWithNoServer() throws Exception {
        Downloads.reset();
        Supysonic.signIn(url, "download-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each click is followed by an idle, so getPrimaryNavigationFragment returns the screen
        // just opened: library, music folders, artist directory, then album directory.
        activity.findViewById(R.id.libraryFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((LibraryFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment()).binding.musicFolders.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IndexFragment index = (IndexFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        LibraryFragmentTest.clickRow(index.binding.indexRecyclerView, "The Sine Waves");
        shadowOf(Looper.getMainLooper()).idle();
        DirectoryFragment artist = (DirectoryFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        LibraryFragmentTest.clickRow(artist.binding.directoryRecyclerView, "First Light");
        shadowOf(Looper.getMainLooper()).idle();
        DirectoryFragment album = (DirectoryFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The album directory lists three songs; the download covers all of them.
        Supysonic.await(() -> album.directoryAdapter.getItemCount() == 3);
        // The download starts only once the download manager has finished initializing.
        Supysonic.await(() -> MediaComponents.getDownloadManager(activity).manager.isInitialized());
        DownloadTracker.tracked.clear();
        Downloads.online();

        ((MaterialToolbar) album.binding.toolbar).getMenu().performIdentifierAction(R.id.action_download_folder, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog is found by type among the album's parent fragment manager's
        // fragments. findFirst().get() throws if it was never shown.
        DownloadConfirmDialog dialog = (DownloadConfirmDialog) album.getParentFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DownloadConfirmDialog).findFirst().get();
        ((ScreenHost) dialog.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<Child> songs = (List<Child>) album.directoryAdapter.items;
        for (Child song : songs) {
            // Each song is awaited on its own; the lambda captures the loop's song, which is a
            // fresh variable on each pass.
            Supysonic.await(() -> Downloads.done(song.getId()));
        }
        // The notification of the service's download channel told of the downloads.
        Notification notification = shadowOf(Downloads.serve()).getLastForegroundNotification();
        assertEquals("download_channel", notification.getChannelId());
        assertEquals(1, shadowOf(Downloads.serve()).getLastForegroundNotificationId());
        // The cache holds the server's file of each song, under the URL the app streams it from.
        CacheDataSource cached = new CacheDataSource(MediaComponents.getDownloadCache(activity).cache, PlaceholderDataSource.INSTANCE);
        for (Child song : songs) {
            // The cache key is the URI of the song's media item, the same URI the player streams,
            // so a hit here shows that playback would also hit.
            cached.open(new DataSpec(IoUtils.toMediaItem(song).localConfiguration.uri));
            // Each cached song must match the server's file under target/supysonic/music at the
            // song's path, byte for byte.
            assertArrayEquals(Files.readAllBytes(Paths.get("target/supysonic/music", song.getPath())), DataSourceUtil.readToEnd(cached));
            cached.close();
        }

        // The service is bound now so that the offline play at the end can be observed on its
        // player.
        MediaService service = Playback.bind();
        activity.findViewById(R.id.downloadFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadFragment downloads = (DownloadFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = downloads.requireView().findViewById(R.id.download_recycler_view);
        Supysonic.await(() -> downloads.downloadAdapter.getItemCount() == 1);
        // In the first grouping shown, the three songs form one group titled with the album,
        // "First Light", with subtitle "3 songs".
        assertEquals("First Light", rowText(list, 0, R.id.download_group_title_text_view));
        assertEquals("3 songs", rowText(list, 0, R.id.download_group_subtitle_text_view));
        MaterialToolbar toolbar = downloads.requireView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_download_group_by_artist, 0);
        assertEquals("The Sine Waves", rowText(list, 0, R.id.download_group_title_text_view));
        toolbar.getMenu().performIdentifierAction(R.id.menu_download_group_by_track, 0);
        // Grouping by track gives one row per song, three rows in all, with "Morning Tone" first.
        assertEquals(3, downloads.downloadAdapter.getItemCount());
        assertEquals("Morning Tone", rowText(list, 0, R.id.download_group_title_text_view));

        // A playlist kept offline is downloaded with its name (ChildDownloadConsumer).
        rest("createPlaylist", "name=Road&songId=" + songs.get(0).getId());
        // The first playlist in the answer is taken, so this relies on "Road" being the server's
        // only or first playlist.
        JSONObject road = new JSONObject(rest("getPlaylists", "")).getJSONObject("subsonic-response").getJSONObject("playlists").getJSONArray("playlist").getJSONObject(0);
        Bundle bundle = new Bundle();
        // The Playlist carries the server's id, so the page loads the real playlist's entries.
        bundle.putParcelable("PLAYLIST_OBJECT", new Playlist(road.getString("id"), "Road", 0L, null));
        activity.navController.navigate(R.id.playlistPageFragment, bundle);
        shadowOf(Looper.getMainLooper()).idle();
        PlaylistPageFragment page = (PlaylistPageFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        page.bind.toolbar.getMenu().performIdentifierAction(R.id.action_keep_playlist_offline, 0);
        // The wait checks both that the service is running and that a downloaded row carries the
        // playlist name "Road".
        Supysonic.await(() -> Downloads.serve() != null && Downloads.downloaded().stream().anyMatch(row -> "Road".equals(row.getPlaylistName())));
        activity.findViewById(R.id.downloadFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadFragment again = (DownloadFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView groups = again.requireView().findViewById(R.id.download_recycler_view);
        ((MaterialToolbar) again.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_download_group_by_playlist, 0);
        // The title is checked together with the count, so the wait ends only after the playlist
        // grouping has taken effect.
        Supysonic.await(() -> again.downloadAdapter.getItemCount() == 1 && "Road".equals(rowText(groups, 0, R.id.download_group_title_text_view)));
        // The count is written in the singular for one song, unlike "3 songs" above.
        assertEquals("1 song", rowText(groups, 0, R.id.download_group_subtitle_text_view));

        // With no server, a downloaded song plays from the download cache.
        Supysonic.stop();
        try {
            groups.getChildAt(0).performClick();
            Supysonic.await(() -> service.getPlayer().getPlaybackState() == Player.STATE_READY);
            assertNull(service.getPlayer().getPlayerError());
            assertEquals(songs.get(0).getId(), service.getPlayer().getCurrentMediaItem().mediaId);
        } finally {
            // The server is restarted, and url is reassigned in case the address changed, so the
            // class teardown stops a running server.
            url = Supysonic.start();
        }
    }
}
