/*
 * Tests the player sheet of MainActivity under Robolectric against a supysonic server. start binds
 * a new media service into the caller's one-element array and builds the activity, so a second
 * call in one test acts as a restart over the same saved queue. player finds the controller
 * fragment inside the bottom sheet. playFirstLight opens the album catalogue and plays its first
 * album through an AUTO_PLAY bundle. The tests cover the controls and the queue restored on
 * restart, the restore with a dead server address, and the toolbar menu.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.R.id;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.lan.LanPlaybackActivity;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CacheProvider;
import unnamed.PlaylistChooserDialog;

/**
 * Against supysonic: an album played from its page streams from the server and shows in
 * the player sheet, whose controls skip, shuffle, repeat, change the speed, pause and seek; the
 * next start gets the queue back from the queue table where it was paused, with no server
 * answering too. Its menu adds the song to a playlist and opens the equalizer and LAN playback.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControllerFragmentTest {
    /**
     * Address of the server started for this class, used to sign in.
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

    /** Starts the program on a fresh media service, as after a restart. */
    static MainActivity start(MediaService[] service) {
        // The array is an out parameter: the caller reads service[0] for the player, and after the
        // next call it holds the new service.
        service[0] = Playback.bind();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static PlayerControllerFragment player(MainActivity activity) {
        // The controller is a child of the fragment in player_bottom_sheet, so it is found through
        // that fragment's child manager.
        return (PlayerControllerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.player_bottom_sheet)
                .getChildFragmentManager().findFragmentById(R.id.player_controller_fragment);
    }

    /** Plays the first album of the catalogue (First Light) from its page, as AUTO_PLAY does. */
    static void playFirstLight(MainActivity activity, ExoPlayer player) throws Exception {
        activity.navController.navigate(R.id.albumCatalogueFragment);
        shadowOf(Looper.getMainLooper()).idle();
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The catalogue holds the server's 3 albums, and index 0 is taken as First Light.
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        Bundle bundle = new Bundle();
        // The album is passed stripped for navigation. AUTO_PLAY set to play makes the page start
        // playing, and the wait ends when the player reports playing.
        bundle.putParcelable("ALBUM_OBJECT", catalogue.albums.get(0).strippedForNav());
        bundle.putString("AUTO_PLAY", "play");
        catalogue.onAlbumClick(bundle);
        Supysonic.await(player::isPlaying);
    }

    @Test
    public void playsFromTheServerAndControlsThePlayer() throws Exception {
        Supysonic.signIn(url, "player-id");
        MediaService[] service = new MediaService[1];
        MainActivity activity = start(service);
        ExoPlayer exoPlayer = service[0].getPlayer();
        // The sheet is hidden until something plays.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.bottomSheet.content.sheetBehavior.getState());
        playFirstLight(activity, exoPlayer);

        // Playing shows the sheet, whose player shows the song streamed (and cached) from the server.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.content.sheetBehavior.getState());
        PlayerControllerFragment player = player(activity);
        assertEquals("Morning Tone", player.binding.title.getText().toString());
        assertEquals("The Sine Waves", player.binding.artist.getText().toString());
        assertTrue(player.binding.quality.getText().toString().startsWith("MP3"));
        assertEquals(View.VISIBLE, player.binding.controls.getVisibility());
        assertTrue(exoPlayer.getDuration() > 1000);
        // Some key of the cache contains the current media id, so the stream passed through the
        // cache.
        assertTrue(CacheProvider.getCache(activity).cache.getKeys().stream().anyMatch(key -> key.contains(exoPlayer.getCurrentMediaItem().mediaId)));

        player.binding.controls.findViewById(id.exo_next).performClick();
        Supysonic.await(() -> "Rising Square".equals(player.binding.title.getText().toString()));
        player.binding.controls.findViewById(id.exo_shuffle).performClick();
        player.binding.controls.findViewById(id.exo_repeat_toggle).performClick();
        // One tap on repeat must land on REPEAT_MODE_ONE, and shuffle must be stored in
        // preferences as well as set on the player.
        Supysonic.await(() -> exoPlayer.getShuffleModeEnabled() && App.getPreferences().getInt("repeat_mode", 0) == Player.REPEAT_MODE_ONE);
        assertTrue(App.getPreferences().getBoolean("shuffle_mode", false));

        player.speedButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView speeds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 4 of the speed list is 1.5x, and the label shows it with two decimals.
        speeds.performItemClick(null, 4, 4);
        Supysonic.await(() -> exoPlayer.getPlaybackParameters().speed == 1.5f);
        assertEquals("1.50x", player.playbackSpeedLabel.getText().toString());

        player.binding.controls.findViewById(id.exo_play_pause).performClick();
        Supysonic.await(() -> !exoPlayer.getPlayWhenReady());
        // The position while paused, compared later with the restored one.
        long position = exoPlayer.getCurrentPosition();
        assertTrue(position > 0);
        player.leftActionButton.performClick();
        // The left action button brings the position to 0, yet the restart below expects the
        // paused position, not 0.
        Supysonic.await(() -> exoPlayer.getCurrentPosition() == 0);

        // The next start: the queue table gives the player its queue back, at the song and position
        // left, and the player sheet shows it.
        MainActivity next = start(service);
        ExoPlayer restarted = service[0].getPlayer();
        Supysonic.await(() -> restarted.getMediaItemCount() == 3);
        assertEquals(1, restarted.getCurrentMediaItemIndex());
        assertEquals(position, restarted.getCurrentPosition(), 100);
        assertFalse(restarted.getPlayWhenReady());
        Supysonic.await(() -> next.bottomSheet.content.sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        Supysonic.await(() -> "Rising Square".equals(player(next).binding.title.getText().toString()));
    }

    @Test
    public void keepsTheQueueWithNoServerAnswering() throws Exception {
        Supysonic.signIn(url, "offline-id");
        MediaService[] service = new MediaService[1];
        playFirstLight(start(service), service[0].getPlayer());

        // The server stops answering: the queue still comes back from the table, and playing it
        // ends in the player's error, the sheet still showing the song.
        App.getPreferences().edit().putString("in_use_server_address", "http://127.0.0.1:9").apply();
        App.client = null;
        MainActivity activity = start(service);
        ExoPlayer exoPlayer = service[0].getPlayer();
        Supysonic.await(() -> exoPlayer.getMediaItemCount() == 3);
        exoPlayer.play();
        // Playing the restored queue ends in a player error, yet the sheet still shows the first
        // song's title from the saved queue.
        Supysonic.await(() -> exoPlayer.getPlayerError() != null);
        assertEquals("Morning Tone", player(activity).binding.title.getText().toString());
    }

    @Test
    public void theMenuAddsToAPlaylistAndOpensTheEqualizerAndLanPlayback() throws Exception {
        Supysonic.signIn(url, "player-menu-id");
        MediaService[] service = new MediaService[1];
        MainActivity activity = start(service);
        playFirstLight(activity, service[0].getPlayer());
        Menu menu = ((Toolbar) player(activity).requireView().findViewById(R.id.player_toolbar)).getMenu();

        // The equalizer opens as a navigation destination while the sheet stays collapsed.
        menu.performIdentifierAction(R.id.action_open_equalizer, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.equalizerFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.content.sheetBehavior.getState());
        menu.performIdentifierAction(R.id.action_lan_playback, 0);
        // LAN playback is a separate activity, found through the intent Robolectric recorded.
        assertEquals(LanPlaybackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.action_add_to_playlist, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The playlist chooser is a dialog fragment added to the activity's manager, found by its
        // type.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(PlaylistChooserDialog.class::isInstance));
    }
}
