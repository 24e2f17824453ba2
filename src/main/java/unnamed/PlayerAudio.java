/*
 * Builds the audio path and keeps its shared parts in static fields. renderersFactory puts the one
 * GainProcessor and the one EqProcessor, in that order, into every audio sink. attach registers
 * the player, creates effects for its audio session and listens for item changes. On each change
 * the gain returns to 0 dB, a ReplayGain lookup is queued when the item's gains are neither cached
 * nor pending, and applyPendingGain sets track gain plus preamp once the cache has them. Both
 * processors accept only 16-bit PCM and write as many bytes as they read.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import com.melrobex.tempus.App;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The playback side of ReplayGain and the equalizers: the player, the gain and parametric EQ
 * processors through which its audio passes, and the effects on its audio session. Gains are in
 * dB; the ReplayGain preamp is the "replay_gain_preamp" setting.
 */
public final class PlayerAudio {
    /** The player of the media service, or null. */
    public static final AtomicReference<Object> controllerRef = new AtomicReference<>();
    /**
     * A single instance, shared by every sink the factory builds and by every attached player.
     */
    public static final GainProcessor gainProcessor = new GainProcessor();
    public static final EqProcessor eqProcessor = new EqProcessor();
    /** The equalizer and loudness effects on the player's audio session, once it has one. */
    public static pr effects;

    private PlayerAudio() {}

    /** Renderers whose audio passes the ReplayGain gain, then the parametric EQ. */
    public static DefaultRenderersFactory renderersFactory(Context context) {
        return new DefaultRenderersFactory(context) {
            @Override
            protected AudioSink buildAudioSink(Context context, boolean floatOutput, boolean playbackParams) {
                // Gain runs before the EQ, so the EQ filters audio that is already scaled and
                // clipped.
                return new DefaultAudioSink.Builder(context).setAudioProcessors(new AudioProcessor[] {gainProcessor, eqProcessor}).build();
            }
        };
    }

    /**
     * Makes player the one whose audio the processors and effects act on: its audio session gets
     * the effects, and each song it moves to gets its ReplayGain, prefetched from the song's tags
     * when not known yet.
     */
    public static ExoPlayer attach(ExoPlayer player) {
        controllerRef.set(player);
        // Each attach replaces effects with a new one on this player's audio session id.
        effects = new pr(player.getAudioSessionId());
        player.addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                // Resetting to 0 dB (factor 1) keeps the new item from playing at the previous
                // item's gain until its own gains are known.
                gainProcessor.setGainImmediate(0f);
                // pendingIds.add returns false for an id already pending, so each id is queued at
                // most once, and cached ids are never queued.
                if (item != null && !ReplayGainUtil.cache.containsKey(item.mediaId) && ReplayGainUtil.pendingIds.add(item.mediaId)) {
                    // The lookup runs on the single-thread background executor, one item at a
                    // time.
                    PlaybackQueue.backgroundExecutor.execute(new TaskRunnable2(25, item));
                }
                // If the gains are already cached, they replace the 0 dB at once.
                applyPendingGain(player);
            }
        });
        return player;
    }

    public static float getTrackGain(Player controller, ArrayList gains) {
        return ReplayGainUtil.getTrackGain(gains);
    }

    public static float getPreampGain(Player controller, ArrayList gains) {
        // The preamp comes from settings alone, 0 dB when unset.
        return App.getPreferences().getFloat("replay_gain_preamp", 0f);
    }

    public static float combineGains(float gain, float preamp) {
        // Gains in dB add: a track gain of -7.5 with a preamp of 3 gives -4.5 dB.
        return gain + preamp;
    }

    /** Applies the cached gains of the controller's current item, when prefetched. */
    public static void applyPendingGain(Player controller) {
        MediaItem current = controller.getCurrentMediaItem();
        if (current == null) {
            return;
        }
        // The cache is keyed by mediaId; a null entry means not looked up yet, so the gain is left
        // unchanged.
        ArrayList gains = (ArrayList) ReplayGainUtil.cache.get(current.mediaId);
        if (gains != null) {
            gainProcessor.setGainImmediate(combineGains(getTrackGain(controller, gains), getPreampGain(controller, gains)));
        }
    }

    /** The processors take 16-bit PCM audio only, and give it out in the same format. */
    static AudioProcessor.AudioFormat pcm16(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        // Any other encoding makes the sink reject this processor's configuration with
        // UnhandledAudioFormatException.
        if (format.encoding != C.ENCODING_PCM_16BIT) {
            throw new AudioProcessor.UnhandledAudioFormatException(format);
        }
        return format;
    }

    /** Scales 16-bit PCM audio by a gain in dB, clipping at full scale; 0 dB passes it unchanged. */
    public static final class GainProcessor extends BaseAudioProcessor {
        /** The linear factor samples are scaled by. */
        public volatile float factor = 1f;

        public void setGainImmediate(float gainDb) {
            // Converts dB to a linear amplitude factor: 0 dB gives 1.0, -6 dB gives about 0.501,
            // and +6 dB about 1.995.
            factor = (float) Math.pow(10.0, gainDb / 20.0);
        }

        @Override
        protected AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format)
                throws AudioProcessor.UnhandledAudioFormatException {
            return pcm16(format);
        }

        @Override
        public void queueInput(ByteBuffer input) {
            int remaining = input.remaining();
            // An empty buffer returns before an output buffer is replaced.
            if (remaining == 0) {
                return;
            }
            // Output is sized to the input because every 16-bit sample read is written back as one
            // 16-bit sample.
            ByteBuffer output = replaceOutputBuffer(remaining);
            // The factor is read once, so a gain change from another thread never splits one
            // buffer between two gains.
            float gain = factor;
            while (input.remaining() >= 2) {
                // Example: 30000 at a factor of 1.5 is 45000, which is clipped to 32767.
                int sample = Math.round(input.getShort() * gain);
                output.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample)));
            }
            // flip makes the written samples readable by the next stage.
            output.flip();
        }
    }

    /**
     * Runs 16-bit PCM audio through the parametric EQ of the profile set, its filters built for the
     * audio's sample rate and channels; with no profile the audio passes unchanged.
     */
    public static final class EqProcessor extends BaseAudioProcessor {
        /**
         * Volatile because setProfile and the audio thread can run on different threads.
         */
        private volatile ParametricEq profile;
        private volatile EqFilterBank bank;

        /** Takes profile (or none) from the next buffer on. */
        public void setProfile(ParametricEq profile) {
            this.profile = profile;
            // Clearing bank makes queueInput rebuild the filters for the new profile on the next
            // buffer.
            bank = null;
        }

        public ParametricEq getProfile() {
            return profile;
        }

        @Override
        protected AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format)
                throws AudioProcessor.UnhandledAudioFormatException {
            // A new format can bring a new sample rate or channel count, so the filters are
            // rebuilt for it.
            bank = null;
            return pcm16(format);
        }

        @Override
        public void queueInput(ByteBuffer input) {
            int remaining = input.remaining();
            if (remaining == 0) {
                return;
            }
            // Local copies mean one buffer is processed with a single profile and filter bank,
            // even if setProfile runs meanwhile.
            ParametricEq current = profile;
            EqFilterBank filters = bank;
            if (current != null && filters == null) {
                // The filters are built lazily, on the first buffer after a profile or format
                // change.
                filters = new EqFilterBank(current, inputAudioFormat.sampleRate, inputAudioFormat.channelCount);
                bank = filters;
            }
            ByteBuffer output = replaceOutputBuffer(remaining);
            int channel = 0;
            while (input.remaining() >= 2) {
                short sample = input.getShort();
                if (current != null) {
                    // Samples are scaled to the range [-1, 1) for the filters and back: 16384 goes
                    // in as 0.5, and the result is rounded and clipped.
                    double filtered = filters.process(sample / 32768.0, channel) * 32768.0;
                    sample = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(filtered)));
                }
                output.putShort(sample);
                // Samples are interleaved, so the channel index cycles; for stereo it goes 0, 1,
                // 0, 1.
                channel = (channel + 1) % inputAudioFormat.channelCount;
            }
            output.flip();
        }
    }
}
