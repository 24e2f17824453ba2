/*
 * Drives the app against a Supysonic server and a UPnP renderer process, both started once for the
 * class, and checks what the renderer reports back. castHomeSongs points discovery at the
 * renderer's address, plays the home screen's songs and picks the single route in the chooser
 * dialog, which puts a UpnpPlayer into the media session. Each test then acts through that player,
 * a MediaBrowser or the time bar, and reads the renderer's state with AVTransport actions. The
 * renderer answers asynchronously, so every check against it polls with Supysonic.await, and call
 * turns a failed action into null so the poll keeps waiting instead of failing.
 */
package com.melrobex.tempus.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.session.MediaBrowser;
import androidx.media3.ui.DefaultTimeBar;
import androidx.mediarouter.media.MediaRouter;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.KeyValue;
import unnamed.MapUtils;
import unnamed.MediaRouteChooserDialog;
import unnamed.UpnpClient;
import unnamed.UpnpPlayer;

/**
 * Against the renderer stand-in (stubs/upnp_renderer.py), found through the
 * upnp_ssdp_address setting: the route chooser lists it, choosing it moves the played queue to
 * it, and the renderer's state follows the player's commands and its time bar.
 */
@RunWith(RobolectricTestRunner.class)
public class UpnpCastTest {
    private static String url;
    private static Process renderer;
    /**
     * The first line the renderer process prints; used as the base of its control URL and, without
     * its scheme, as the discovery address.
     */
    private static String rendererUrl;
    /**
     * The activity from the latest castHomeSongs, kept so a test can find the player's time bar on
     * it.
     */
    private static MainActivity main;

    @BeforeClass
    public static void start() throws Exception {
        url = Supysonic.start();
        System.setProperty("java.vm.name", "Dalvik");
        renderer = new ProcessBuilder("python3", "stubs/upnp_renderer.py", "Living room").start();
        // readLine blocks until the renderer prints its first line, so no test runs before the URL
        // is known.
        rendererUrl = new BufferedReader(new InputStreamReader(renderer.getInputStream())).readLine();
    }

    @AfterClass
    public static void stop() throws Exception {
        // Ends the renderer process started in start before the server stops.
        renderer.destroy();
        Supysonic.stop();
    }

    /**
     * Calls the named AVTransport action with InstanceID 0 and returns its output arguments by
     * name; for example "GetPositionInfo" gives TrackURI and RelTime.
     */
    private static Map<String, String> renderer(String action) throws Exception {
        return new UpnpClient().callAction(rendererUrl + "/control/AVTransport", UpnpClient.AV_TRANSPORT, action,
                MapUtils.mapOf(new KeyValue("InstanceID", "0")));
    }

    /** Plays the home screen's songs, then chooses the renderer in the player's route chooser. */
    private static UpnpPlayer castHomeSongs(MediaService service) throws Exception {
        App.getPreferences().edit().putString("upnp_ssdp_address", rendererUrl.substring("http://".length())).apply();
        main = Playback.playHomeSongs(service);

        main.findViewById(R.id.exo_media_route_button_placeholder).performClick();
        // Idles the main looper so the chooser dialog opened by the click is showing.
        shadowOf(Looper.getMainLooper()).idle();
        MediaRouteChooserDialog chooser = (MediaRouteChooserDialog) ShadowDialog.getLatestDialog();
        // Routes appear only once discovery finds the renderer, so this waits for exactly one.
        Supysonic.await(() -> chooser.routes.size() == 1);
        assertEquals("Living room", ((MediaRouter.RouteInfo) chooser.routes.get(0)).getName());
        // The list has no size until it is measured and laid out, and without a layout
        // getChildAt(0) would be null.
        chooser.recyclerView.measure(0, 0);
        chooser.recyclerView.layout(0, 0, 1000, 1000);
        chooser.recyclerView.getChildAt(0).performClick();
        // Choosing the route swaps the session's player asynchronously, so this waits for the
        // UpnpPlayer before returning it.
        Supysonic.await(() -> service.getSession().getPlayer() instanceof UpnpPlayer);
        return (UpnpPlayer) service.getSession().getPlayer();
    }

    @Test
    public void playbackMovesToTheRendererChosen() throws Exception {
        Supysonic.signIn(url, "upnp-id");
        MediaService service = Playback.bind();
        // The service's own player, kept to check that playback returns to it after the route is
        // unselected.
        Player local = service.getPlayer();
        UpnpPlayer player = castHomeSongs(service);

        // The renderer is given the player's song to play; the songs last a second or two, so it
        // may have played it to its end already.
        Supysonic.await(() -> player.getCurrentMediaItem().localConfiguration.uri.toString().equals(call(() -> renderer("GetPositionInfo").get("TrackURI"))));
        // Playing or done, the player must still want to play and must not be idle.
        assertTrue(player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_IDLE);
        // The renderer's volume comes with its first RenderingControl event.
        Supysonic.await(() -> player.getDeviceVolume() == 50);

        // The session's controllers pause and seek on the renderer.
        com.google.common.util.concurrent.ListenableFuture<MediaBrowser> connecting = MediaService.connect(RuntimeEnvironment.getApplication());
        // connect returns a future, which is polled until the browser is ready.
        Supysonic.await(connecting::isDone);
        MediaBrowser browser = connecting.get();
        browser.pause();
        Supysonic.await(() -> "PAUSED_PLAYBACK".equals(call(() -> renderer("GetTransportInfo").get("CurrentTransportState"))));
        // The song is read after the pause, so the renderer must still report that same track.
        String song = player.getCurrentMediaItem().localConfiguration.uri.toString();
        Supysonic.await(() -> song.equals(call(() -> renderer("GetPositionInfo").get("TrackURI"))));
        browser.seekTo(1000);
        // RelTime is in H:MM:SS, so a seek to 1000 ms shows as "0:00:01".
        Supysonic.await(() -> "0:00:01".equals(call(() -> renderer("GetPositionInfo").get("RelTime"))));
        // The player's own position follows the renderer, within 500 ms of the 1000 ms sought.
        Supysonic.await(() -> Math.abs(player.getCurrentPosition() - 1000) < 500);
        // The player reports the song's known duration, so a touch at the start of the player's
        // time bar seeks there on the renderer.
        DefaultTimeBar bar = main.findViewById(androidx.media3.ui.R.id.exo_progress);
        bar.measure(0, 0);
        // Laid out 1000 px wide, so a touch at x = 0 maps to position 0 of the song's duration.
        bar.layout(0, 0, 1000, bar.getMeasuredHeight());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, bar.getHeight() / 2f, 0));
        // The down and up at x = 0 seek the renderer back to the start.
        Supysonic.await(() -> "0:00:00".equals(call(() -> renderer("GetPositionInfo").get("RelTime"))));

        // Unselected, the route gives playback back to the service's own player, at the same song.
        MediaRouter.getInstance(RuntimeEnvironment.getApplication()).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
        // Idles so the route change reaches the service before its player is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(local, service.getSession().getPlayer());
        assertEquals(song, local.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aSongTheRendererCannotFindIsTheSongsError() throws Exception {
        Supysonic.signIn(url, "upnp-id");
        MediaService service = Playback.bind();
        UpnpPlayer player = castHomeSongs(service);
        // Nothing serves this address, so the renderer cannot fetch the song and answers with UPnP
        // error 716.
        player.setMediaItem(new MediaItem.Builder().setMediaId("gone").setUri("http://127.0.0.1:1/gone.mp3")
                .setMediaMetadata(new MediaMetadata.Builder().setTitle("Gone Song").build()).build());
        player.prepare();
        player.play();
        Supysonic.await(() -> player.getPlayerError() != null);
        PlaybackException error = player.getPlayerError();
        assertEquals(PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND, error.errorCode);
        assertTrue(error.getMessage(), error.getMessage().startsWith("Gone Song: UPnP error 716"));
        // The cause keeps the renderer's numeric error, while the player's error maps it to the
        // file-not-found code.
        assertEquals(716, ((UpnpException) error.getCause()).errorCode);
    }

    /**
     * Lets an await lambda run code that throws checked exceptions.
     */
    private interface Read {
        String get() throws Exception;
    }

    /**
     * Any exception, such as the renderer not yet answering, gives null, so an equals check in a
     * poll is false and the poll retries.
     */
    private static String call(Read read) {
        try {
            return read.get();
        } catch (Exception e) {
            return null;
        }
    }
}
