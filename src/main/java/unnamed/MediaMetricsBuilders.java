/*
 * Static helpers that each wrap a single Android platform call. They cover building fonts from an
 * existing font, shaping a single space with a paint, creating scroll capture targets, creating
 * and filling media metrics event builders, and checking a log session id against the platform's
 * none value.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

public abstract class MediaMetricsBuilders {
    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFirstFont(PositionedGlyphs glyphs) {
        // Returns the font of glyph 0, so the glyph run must not be empty.
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes one space character, using the same range as context, left-to-right at origin 0,0
        // with the paint's settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(ComposeHostView composeHostView, Rect rect, Point point,
                                                             ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(composeHostView, rect, point, scrollCaptureCallback);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        // Passes 0, the value TrackChangeEvent defines for a track being off.
        builder.setTrackState(0);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float rate) {
        builder.setVideoFrameRate(rate);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguageRegion(language);
    }

    public static boolean isNoneSessionId(final LogSessionId sessionId) {
        // Uses equals rather than identity, so a separate object holding the same id also counts
        // as none.
        return sessionId.equals((Object) LogSessionId.LOG_SESSION_ID_NONE);
    }
}
