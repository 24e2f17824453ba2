package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import com.melrobex.tempus.App;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The playback side of ReplayGain: the connected controller, and the gain processor through which
 * the player's audio passes. Gains are in dB; the preamp is the "replay_gain_preamp" setting.
 */
public final class triplet {
    /** The media controller of the playing session, or null. */
    public static final AtomicReference<Object> controllerRef = new AtomicReference<>();
    public static final GainProcessor gainProcessor = new GainProcessor();

    private triplet() {}

    public static float getTrackGain(PlayerHandle controller, ArrayList gains) {
        return ReplayGainUtil.getTrackGain(gains);
    }

    public static float getPreampGain(PlayerHandle controller, ArrayList gains) {
        return App.getPreferences().getFloat("replay_gain_preamp", 0f);
    }

    public static float combineGains(float gain, float preamp) {
        return gain + preamp;
    }

    /** Applies the cached gains of the controller's current item, when prefetched. */
    public static void applyPendingGain(PlayerHandle controller) {
        TrackItem current = controller.getCurrentItem();
        if (current == null) {
            return;
        }
        ArrayList gains = (ArrayList) ReplayGainUtil.cache.get(current.mediaId);
        if (gains != null) {
            gainProcessor.setGainImmediate(combineGains(getTrackGain(controller, gains), getPreampGain(controller, gains)));
        }
    }

    /** Scales 16-bit PCM audio by a gain in dB, clipping at full scale; 0 dB passes it unchanged. */
    public static final class GainProcessor extends BaseAudioProcessor {
        private volatile float factor = 1f;

        public void setGainImmediate(float gainDb) {
            factor = (float) Math.pow(10.0, gainDb / 20.0);
        }

        @Override
        protected AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format)
                throws AudioProcessor.UnhandledAudioFormatException {
            if (format.encoding != C.ENCODING_PCM_16BIT) {
                throw new AudioProcessor.UnhandledAudioFormatException(format);
            }
            return format;
        }

        @Override
        public void queueInput(ByteBuffer input) {
            int remaining = input.remaining();
            if (remaining == 0) {
                return;
            }
            ByteBuffer output = replaceOutputBuffer(remaining);
            float gain = factor;
            while (input.remaining() >= 2) {
                int sample = Math.round(input.getShort() * gain);
                output.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample)));
            }
            output.flip();
        }
    }
}
