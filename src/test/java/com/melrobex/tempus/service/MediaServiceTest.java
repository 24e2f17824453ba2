/*
 * One Robolectric test signs in to a Supysonic server, binds MediaService, starts MainActivity and
 * connects a MediaBrowser through MediaService.connect. Every browser call returns a
 * ListenableFuture. get waits for it by polling isDone, and titles and childId use get to read one
 * page of children. The test walks the library from the root down to an album and plays a song
 * picked by its id. It then checks the notification, and finally points the app at an address
 * where nothing answers in order to get an I/O error.
 */
package com.melrobex.tempus.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Against supysonic: a media-browser client connected to MediaService browses the server's
 * albums and artists a page at a time, and the song it picks by id plays, with the media
 * notification showing it; with no server answering, browsing gives an error.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {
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
     * Waits by polling isDone through Supysonic.await, so the future.get that follows never
     * blocks.
     */
    private static <T> T get(ListenableFuture<T> future) throws Exception {
        Supysonic.await(future::isDone);
        return future.get();
    }

    /**
     * page counts pages of pageSize items, not items: page 1 with size 2 is the third and fourth
     * children.
     */
    private static List<String> titles(MediaBrowser browser, String parentId, int page, int pageSize) throws Exception {
        return get(browser.getChildren(parentId, page, pageSize, null)).value.stream()
                .map(item -> item.mediaMetadata.title.toString()).collect(Collectors.toList());
    }

    private static String childId(MediaBrowser browser, String parentId, int index) throws Exception {
        // Reads only the first page of ten, so index must be below ten.
        return get(browser.getChildren(parentId, 0, 10, null)).value.get(index).mediaId;
    }

    @Test
    public void browsesTheServerAPageAtATimeAndPlaysWhatIsPicked() throws Exception {
        Supysonic.signIn(url, "browser-id");
        MediaService service = Playback.bind();
        Robolectric.buildActivity(MainActivity.class).setup();
        Context context = RuntimeEnvironment.getApplication();
        MediaBrowser browser = get(MediaService.connect(context));

        String root = get(browser.getLibraryRoot(null)).value.mediaId;
        // The root has exactly two children, Albums then Artists, which is why index 0 and index 1
        // are used below.
        assertEquals(List.of("Albums", "Artists"), titles(browser, root, 0, 10));
        String albums = childId(browser, root, 0);
        // Three albums in pages of two: page 0 holds the first two, and page 1 holds the last one.
        assertEquals(List.of("First Light", "Pulse Code"), titles(browser, albums, 0, 2));
        assertEquals(List.of("Second Wind"), titles(browser, albums, 1, 2));
        // The first artist under Artists; its two albums come back in one page of ten.
        String artist = childId(browser, childId(browser, root, 1), 0);
        assertEquals(List.of("First Light", "Second Wind"), titles(browser, artist, 0, 10));
        String album = childId(browser, artist, 0);
        // Page 1 with size 2 holds only the album's third song, so the album has three songs.
        assertEquals(List.of("Saw Horizon"), titles(browser, album, 1, 2));
        // An id with the album prefix that matches no album is refused as a bad value, not as an
        // I/O error.
        assertEquals(LibraryResult.RESULT_ERROR_BAD_VALUE, get(browser.getChildren("album:unknown", 0, 10, null)).resultCode);

        // The client picks a song by its id alone; the service finds its stream on the server.
        browser.setMediaItem(new MediaItem.Builder().setMediaId(childId(browser, album, 1)).build());
        // Only the id is given; prepare and play then start playback on the service's own player.
        browser.prepare();
        browser.play();
        Supysonic.await(() -> service.getPlayer().isPlaying());
        assertEquals("Rising Square", service.getPlayer().getMediaMetadata().title.toString());
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // The notification carries the session, whose controls the lock screen shows.
        Supysonic.await(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Rising Square".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        && n.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION) != null));

        // With no server answering, browsing fails as an I/O error.
        App.getPreferences().edit().putString("in_use_server_address", "http://127.0.0.1:9").apply();
        // The client is cleared so that the next call does not reuse the one made for the earlier
        // address.
        App.client = null;
        assertEquals(LibraryResult.RESULT_ERROR_IO, get(browser.getChildren(albums, 0, 10, null)).resultCode);
    }
}
