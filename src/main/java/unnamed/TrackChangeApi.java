/*
 * Static wrappers around TrackChangeEvent.Builder: newTrackChangeBuilder makes a builder for one
 * track type, and each setter fills that builder in place and returns nothing, so callers keep the
 * same builder reference throughout.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

/**
 * Creates and fills android.media.metrics.TrackChangeEvent builders (API 31).
 */
public final class TrackChangeApi {
    public static TrackChangeEvent.Builder newTrackChangeBuilder(int trackType) {
        // trackType is one of TrackChangeEvent's TRACK_TYPE constants, such as TRACK_TYPE_AUDIO.
        return new TrackChangeEvent.Builder(trackType);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    /** Marks the track as switched off (TrackChangeEvent.TRACK_STATE_OFF). */
    public static void markTrackOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }
}
