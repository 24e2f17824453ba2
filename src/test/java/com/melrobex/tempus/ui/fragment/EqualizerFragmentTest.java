/*
 * Tests the audio settings against a Supysonic server while the "First Light" album plays.
 * playFirstLight binds the player service and starts the album from the catalogue; importProfile
 * answers the settings' file picker with a file of the given text. process runs a single sample
 * through a fresh EQ processor, configured and flushed as the audio sink would, so a profile's
 * effect can be checked numerically. The tests cover a valid imported profile, the loudness
 * controls, the equalizer screen's switch and bands, two refused imports, and the ReplayGain
 * factor.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;

import com.google.android.material.slider.Slider;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.ParametricEq;
import unnamed.PlayerAudio;
import unnamed.qa4;

/**
 * Against supysonic: an AutoEq file picked in the settings becomes the parametric EQ that
 * the player's audio passes (a valid one; one per ear or out of bounds is refused), the loudness
 * switch and pre-amp go to the player's audio session while it plays, the equalizer screen
 * switches the band equalizer on that session and sets its bands, and a song's ReplayGain tag sets
 * the player's gain.
 */
@RunWith(RobolectricTestRunner.class)
public class EqualizerFragmentTest {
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

    /** Signed in with the player's service bound, the album catalogue plays "First Light". */
    static MediaService playFirstLight(MainActivity activity) throws Exception {
        MediaService service = Playback.bind();
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The catalogue shows three albums; the first in its albums list is the one played.
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ALBUM_OBJECT", catalogue.albums.get(0).strippedForNav());
        // AUTO_PLAY set to "play" makes the album click start playback, so the queue fills with
        // its three songs.
        bundle.putString("AUTO_PLAY", "play");
        catalogue.onAlbumClick(bundle);
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 3);
        return service;
    }

    /** Opens the settings from the library's toolbar and picks the file holding text in their AutoEq import; returns the settings screen. */
    private static qa4 importProfile(MainActivity activity, String name, String text) throws Exception {
        qa4 settings = (qa4) SettingsFragmentTest.openSettings(activity);
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        settings.findPreference("parametric_eq").performClick();
        // The preference click started a picker for a result. The test answers that intent with
        // RESULT_OK and the written file's URI, then idles so the result is handled before
        // returning.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /** A 16-bit mono sample of 10000 through an EQ processor with profile, as the player's audio sink runs it. */
    private static short process(ParametricEq profile) throws Exception {
        PlayerAudio.EqProcessor processor = new PlayerAudio.EqProcessor();
        processor.setProfile(profile);
        processor.configure(new AudioProcessor.AudioFormat(44100, 1, C.ENCODING_PCM_16BIT));
        // configure only takes effect on the next flush, so the flush must follow it before any
        // input is queued.
        processor.flush();
        // A direct buffer in native order holds exactly one 16-bit sample; flip sets its limit to
        // those two bytes so the processor reads just that sample.
        ByteBuffer input = ByteBuffer.allocateDirect(2).order(ByteOrder.nativeOrder()).putShort((short) 10000);
        input.flip();
        processor.queueInput(input);
        return processor.getOutput().getShort();
    }

    @Test
    public void appliesTheImportedProfileAndTheBandsToThePlayersAudioSession() throws Exception {
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue(url);
        playFirstLight(activity);
        qa4 settings = importProfile(activity, "headphones.txt", "Preamp: -6.02 dB\nFilter 1: ON PK Fc 105 Hz Gain 0.0 dB Q 0.70\n"
                + "Filter 2: ON LSC Fc 3000 Hz Gain 0.0 dB Q 0.7\nFilter 3: OFF HSC Fc 10000 Hz Gain 3.0 dB Q 0.7\n");
        assertEquals("Imported headphones", ShadowToast.getTextOfLatestToast());
        assertEquals(2, PlayerAudio.eqProcessor.getProfile().bands.size());
        // The pre-amp halves the audio; the flat filters leave it so.
        assertEquals(5000, process(PlayerAudio.eqProcessor.getProfile()), 2);
        // The settings' loudness switch and pre-amp go to the player's audio session at once.
        settings.findPreference("loudness").performClick();
        assertTrue(PlayerAudio.effects.e.loudness.getEnabled());
        // A pre-amp of 9 dB becomes a target gain of 900 mB: the value times 100.
        settings.findPreference("loudness_preamp").callChangeListener(9);
        assertEquals(900, (int) PlayerAudio.effects.e.loudness.getTargetGain());
        settings.findPreference("loudness").performClick();
        assertFalse(PlayerAudio.effects.e.loudness.getEnabled());

        // The device's band levels reach ±15 dB.
        PlayerAudio.effects.e.equalizer.setParameter(Equalizer.PARAM_LEVEL_RANGE, ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putShort((short) -1500).putShort((short) 1500).array());
        settings.findPreference("equalizer").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EqualizerFragment screen = (EqualizerFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Parametric EQ: headphones, 2 filters", screen.parametricLabel.getText().toString());
        screen.enabledSwitch.performClick();
        assertTrue(PlayerAudio.effects.e.equalizer.getEnabled());
        Slider first = (Slider) screen.bands.getChildAt(0);
        // 1500 is the top of the range, so band 0 is set to exactly 1500 mB.
        first.setValue(1500);
        assertEquals(1500, PlayerAudio.effects.e.equalizer.getBandLevel((short) 0));
    }

    @Test
    public void refusesAProfilePerEarAndAnUnreadableOne() throws Exception {
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue(url);
        playFirstLight(activity);

        // A profile with a "Channel: L" line is refused with the per-ear message.
        importProfile(activity, "left-right.txt", "Channel: L\nPreamp: -3 dB\nFilter 1: ON PK Fc 105 Hz Gain -2.4 dB Q 0.70\n");
        assertEquals(activity.getString(R.string.settings_parametric_eq_per_ear), ShadowToast.getTextOfLatestToast());
        // A 40 dB pre-amp together with a line that is not a filter is refused as invalid.
        importProfile(activity, "notes.txt", "Preamp: 40 dB\nnot a filter\n");
        assertEquals(activity.getString(R.string.settings_parametric_eq_invalid), ShadowToast.getTextOfLatestToast());
        // Neither refused import stores a profile or gives one to the processor.
        assertNull(App.getPreferences().getString("parametric_eq_profile", null));
        assertNull(PlayerAudio.eqProcessor.getProfile());
    }

    @Test
    public void theSongsReplayGainSetsThePlayersGain() throws Exception {
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue(url);
        playFirstLight(activity);
        // "Morning Tone" has a track gain of -6 dB in its tags.
        Supysonic.await(() -> Math.abs(PlayerAudio.gainProcessor.factor - 0.501f) < 0.001f);
    }
}
