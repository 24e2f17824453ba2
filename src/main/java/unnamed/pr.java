package unnamed;

import android.media.audiofx.LoudnessEnhancer;

import com.melrobex.tempus.App;

/**
 * The equalizer of the playing audio session; e holds the loudness effect and the parametric EQ
 * profile in use.
 */
public final class pr {
    public final Engine e;

    public pr(int audioSessionId) {
        this.e = new Engine(audioSessionId);
    }

    /** The effects on one audio session. */
    public static final class Engine {
        public final LoudnessEnhancer loudness;
        /** The stored parametric EQ profile, or null when none is stored or it is unreadable. */
        public sa3 profile;

        public Engine(int audioSessionId) {
            this.loudness = new LoudnessEnhancer(audioSessionId);
        }

        /** Loads the stored parametric EQ profile again. */
        public void y() {
            String text = App.getPreferences().getString("parametric_eq_profile", null);
            profile = text == null ? null : gc.J(text);
        }

        public LoudnessEnhancer u() {
            return loudness;
        }
    }
}
