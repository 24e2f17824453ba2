/*
 * Checks what the program loads on first start against a Supysonic server. Another client first
 * saves a play queue and bookmarks through the REST API. The activity then starts with its own
 * queue empty, and the test polls the player, the player sheet and the local stores until they
 * match the server's state. Eight random songs are fetched once, and each test uses its own song
 * indices and its own server id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.URL;

/**
 * Against supysonic and the stand-in: with no queue of its own, the program starts where
 * the play queue saved on the server (by another client) was left, and takes the server's
 * bookmarks in.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueRepositoryTest {
    private static String url;
    private static JsonArray songs;
    private static ExoPlayer player;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit answers on the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // Eight library songs, fetched once; the tests use indices 0 to 6 and never share one.
        songs = call("getRandomSongs", "&size=8").getAsJsonObject("randomSongs").getAsJsonArray("song");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /** Another client's call to the server. */
    private static JsonObject call(String method, String params) throws Exception {
        // Params must start with &; c=other makes these calls come from a client other than the
        // program.
        URL request = new URL(url + "/rest/" + method + "?u=admin&p=admin&v=1.10.2&c=other&f=json" + params);
        try (InputStreamReader reader = new InputStreamReader(request.openStream())) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("subsonic-response");
        }
    }

    private static String id(int song) {
        return songs.get(song).getAsJsonObject().get("id").getAsString();
    }

    /** Starts the program signed in, with an empty queue table; player is its media service's. */
    private static MainActivity start(String serverId) throws Exception {
        Supysonic.signIn(url, serverId);
        // The player is taken from the bound media service before the activity is built.
        player = Playback.bind().getPlayer();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsWhereTheServersQueueWasLeft() throws Exception {
        // A queue of three songs whose current one is the second, at position 600, plus a bookmark
        // at 700 on the third.
        call("savePlayQueue", "&id=" + id(0) + "&id=" + id(1) + "&id=" + id(2) + "&current=" + id(1) + "&position=600");
        call("createBookmark", "&id=" + id(2) + "&position=700");
        MainActivity activity = start("queue-id");
        Supysonic.await(() -> player.getMediaItemCount() == 3);
        assertEquals(id(1), player.getCurrentMediaItem().mediaId);
        assertEquals(600, player.getCurrentPosition());
        // The restored queue waits paused.
        assertFalse(player.getPlayWhenReady());
        // The player sheet shows, to resume from.
        Supysonic.await(() -> activity.bottomSheet.content.sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        // The queue is the program's own from now on.
        Supysonic.await(() -> new QueueRepository().getQueueSongs().size() == 3);
        Supysonic.await(() -> FeatureFlags2.loadBookmarks().containsKey(id(2)));
        // The server's bookmark is stored locally with its position unchanged.
        assertEquals(700, FeatureFlags2.loadBookmarks().get(id(2)).position);
    }

    @Test
    public void startsAtTheFirstSongWithoutACurrentOneAndSkipsEmptyBookmarks() throws Exception {
        // Without a current song the first one is chosen, and the saved position of 900 is not
        // applied: the player sits at 0.
        call("savePlayQueue", "&id=" + id(3) + "&id=" + id(4) + "&position=900");
        // Only the bookmark with a non-zero position is taken in; the one at 0 is skipped.
        call("createBookmark", "&id=" + id(5) + "&position=0");
        call("createBookmark", "&id=" + id(6) + "&position=300");
        start("no-current-id");
        Supysonic.await(() -> player.getMediaItemCount() == 2);
        assertEquals(id(3), player.getCurrentMediaItem().mediaId);
        assertEquals(0, player.getCurrentPosition());
        Supysonic.await(() -> FeatureFlags2.loadBookmarks().containsKey(id(6)));
        assertFalse(FeatureFlags2.loadBookmarks().containsKey(id(5)));
    }
}
