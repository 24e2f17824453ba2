/*
 * Creates and holds the audio effects for one audio session. Constructing pr builds an Engine,
 * which attaches a zeroed band equalizer and a loudness enhancer to the session. It then loads the
 * stored parametric profile from preferences and passes it to the shared player EQ processor. y
 * can be called again later to reload the profile after the stored text changes.
 */
package unnamed;

import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;

import com.melrobex.tempus.App;

/**
 * The equalizer of the playing audio session; e holds the band equalizer, the loudness effect and
 * the parametric EQ profile in use.
 */
public final class pr {
    public final Engine e;
    public final int audioSessionId;

    public pr(int audioSessionId) {
        this.e = new Engine(audioSessionId);
        this.audioSessionId = audioSessionId;
    }

    /** The effects on one audio session. */
    public static final class Engine {
        public final Equalizer equalizer;
        public final LoudnessEnhancer loudness;
        /** The stored parametric EQ profile, or null when none is stored or it is unreadable. */
        public ParametricEq profile;

        /**
         * The session's effects: the band equalizer, off and flat; the loudness effect, on when
         * the "loudness" setting is, with the stored pre-amp; and the stored parametric profile,
         * handed to the player's EQ processor.
         */
        public Engine(int audioSessionId) {
            this.equalizer = new Equalizer(0, audioSessionId);
            // Every band is set to level 0, so the equalizer starts flat whatever its earlier
            // state.
            for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
                equalizer.setBandLevel(band, (short) 0);
            }
            this.loudness = new LoudnessEnhancer(audioSessionId);
            mx3.i(loudness);
            // The enabled state follows the stored loudness switch, and is off when the setting
            // was never saved.
            loudness.setEnabled(App.getPreferences().getBoolean("loudness", false));
            y();
        }

        /** Loads the stored parametric EQ profile again, and hands it to the player's EQ processor. */
        public void y() {
            String text = App.getPreferences().getString("parametric_eq_profile", null);
            // A missing preference gives a null profile without any parsing; otherwise
            // parseParametricEq alone decides the result.
            profile = text == null ? null : AppUtils.parseParametricEq(text);
            // Null is passed on as well when no profile is stored.
            PlayerAudio.eqProcessor.setProfile(profile);
        }

        public LoudnessEnhancer u() {
            return loudness;
        }
    }
}
