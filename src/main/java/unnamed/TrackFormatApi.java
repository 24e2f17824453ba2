/*
 * Static helpers that each pass one value of a track's format to a TrackChangeEvent.Builder from
 * android.media.metrics, a class that exists only from API level 31. Callers call them in any
 * order on the same builder and then build the event themselves; each call overwrites that one
 * builder field.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

/**
 * Puts a track's format into an android.media.metrics.TrackChangeEvent builder (API 31).
 */
public final class TrackFormatApi {
    /** Marks the track as switched on (TrackChangeEvent.TRACK_STATE_ON). */
    public static void markTrackOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void setTrackReason(TrackChangeEvent.Builder builder, int reason) {
        // The reason is passed through unchecked, so it must already be one of the platform's
        // TRACK_CHANGE_REASON values.
        builder.setTrackChangeReason(reason);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String codec) {
        builder.setCodecName(codec);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
