/*
 * Applies the saved preamp setting to a LoudnessEnhancer.
 */
package unnamed;

import android.media.audiofx.LoudnessEnhancer;

import com.melrobex.tempus.App;

/**
 * Loudness helpers.
 */
public final class mx3 {
    private mx3() {}

    /** Sets the enhancer's gain to the stored "loudness_preamp", in dB. */
    public static void i(LoudnessEnhancer enhancer) {
        int preampDb = App.getPreferences().getInt("loudness_preamp", 0);
        // setTargetGain takes millibels, hence dB times 100: a preamp of 6 gives 600; the default
        // 0 leaves gain flat.
        enhancer.setTargetGain(preampDb * 100);
    }
}
