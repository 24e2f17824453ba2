/*
 * Tests song ratings from the player sheet against supysonic. home() builds the activity and waits
 * for the eight discovery songs; player() plays them, pauses, and waits until the rating bar shows
 * the current item. touch then rates through the bar's listener. serverSong reads the stored
 * rating back over the REST API, outside the app's client. A second test breaks the password so
 * the server refuses the rating, and checks that the bar goes back to the former rating.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.preference.SeekBarPreference;

import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Against supysonic: a touch on the player sheet's rating bar rates the song playing
 * (setRating), whose rating the bar shows again when the server refuses it; songs rated below
 * min_star_rating (set in the settings) are left out when the home screen's discovery section is played (ItemFilter 16).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackRatingTest {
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

    /** The home screen online, once its discovery section holds the library's eight songs. */
    private static HomeFragment home() throws Exception {
        Supysonic.online();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The start destination is the home screen, so the primary navigation fragment is the
        // HomeFragment.
        HomeFragment home = (HomeFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        Supysonic.await(() -> home.homeViewModel.discoverySongs.getValue() != null && home.homeViewModel.discoverySongs.getValue().size() == 8);
        return home;
    }

    /** The discovery section played, then paused: the player sheet, once its rating bar shows the song. */
    private static PlayerControllerFragment player(HomeFragment home, MediaService service) throws Exception {
        home.binding.discoveryPlayButton.performClick();
        Supysonic.await(service.getPlayer()::isPlaying);
        // Pausing keeps the player from moving on to another song while the test checks the one
        // playing.
        service.getPlayer().pause();
        PlayerControllerFragment player = PlayerControllerFragmentTest.player((MainActivity) home.requireActivity());
        // Waits until the rating view model exists and shows the same song id as the player's
        // current item.
        Supysonic.await(() -> player.ratingViewModel != null
                && service.getPlayer().getCurrentMediaItem().mediaId.equals(player.ratingViewModel.song.getValue().getId()));
        return player;
    }

    /** Rates on the bar as a touch does: the bar moves, then tells its listener it was the user. */
    private static void touch(RatingBar bar, int rating) {
        // setRating already tells the listener with fromUser false; the second call, with true, is
        // what a touch sends.
        bar.setRating(rating);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, rating, true);
    }

    private static String serverSong(String id) throws Exception {
        // Queries the server directly with fixed admin credentials in JSON, so no app cache can
        // answer.
        try (InputStream in = new URL(url + "/rest/getSong.view?u=admin&p=admin&v=1.10.2&c=test&f=json&id=" + id).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void ratesTheSongAndLeavesSongsRatedBelowTheMinimumOutOfThePlayer() throws Exception {
        Supysonic.signIn(url, "rating-id");
        MediaService service = Playback.bind();
        PlayerControllerFragment player = player(home(), service);
        Child song = player.ratingViewModel.song.getValue();
        touch(player.binding.ratingBar, 1);
        Supysonic.await(() -> {
            try {
                return serverSong(song.getId()).contains("\"userRating\":1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // After a successful rating, pendingRating keeps the song id and the rating 1.
        assertEquals(song.getId(), player.pendingRating.songId);
        assertEquals(1, player.pendingRating.rating);

        // Songs rated below 2 are hidden in the settings. The home screen's answers are kept a
        // minute (max-age=60): at the server's other address it asks again.
        ((SeekBarPreference) SettingsFragmentTest.openSettings((MainActivity) player.requireActivity()).findPreference("min_star_rating")).setValue(2);
        App.getPreferences().edit().putString("in_use_server_address", url.replace("127.0.0.1", "localhost")).commit();
        // Clearing App.client makes the next request build a client from the changed preferences.
        App.client = null;
        home().binding.discoveryPlayButton.performClick();
        // Eight songs minus the one rated 1, which is below 2, leaves 7.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 7);
        for (int i = 0; i < 7; i++) {
            assertFalse(song.getId().equals(service.getPlayer().getMediaItemAt(i).mediaId));
        }
    }

    @Test
    public void aRefusedRatingShowsTheFormerRatingAgain() throws Exception {
        Supysonic.signIn(url, "rating-refused-id");
        MediaService service = Playback.bind();
        PlayerControllerFragment player = player(home(), service);
        Child song = player.ratingViewModel.song.getValue();
        // Read before the change, so the bar can be compared with it after the refusal.
        float former = player.binding.ratingBar.getRating();
        // The wrong password and a rebuilt client make the server reject the next rating request.
        App.getPreferences().edit().putString("password", "wrong").commit();
        App.client = null;
        // The new rating always differs from the former one: a former 5 becomes 4, and any other
        // value, 3 for instance, becomes 5.
        touch(player.binding.ratingBar, former == 5 ? 4 : 5);
        Supysonic.await(() -> player.binding.ratingBar.getRating() == former);
        // The song's own rating stays unchanged; a null rating counts as 0, as an empty bar shows.
        assertEquals(former, song.getUserRating() == null ? 0f : song.getUserRating(), 0f);
    }
}
