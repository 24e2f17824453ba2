/*
 * Gathers playback metrics for one session at a time into a PlaybackMetrics.Builder. It sends
 * them, and separate track change events, to an Android PlaybackSession through its own executor.
 * onTimelineUpdate and reportTrackChange fill in the builder or send events and set
 * metricsPending. finishSession adds the counters and the per-session buffering and DRM durations,
 * reports them only when something is pending, and always resets the per-session state.
 * onSessionReleased ends the current session unless the release comes from an ad period, and it
 * drops that session's map entries.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Format;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** A recorder for media playback metrics. */
public final class PlaybackMetricsRecorder {

  public final Context context;
  public final MediaPeriodTracker sessionListener;
  public final Executor executor;
  public final PlaybackSession playbackSession;

  public final Window2 timeline;
  public final Period period;
  /**
   * Both maps are keyed by session id, read by finishSession and cleared in onSessionReleased.
   */
  public final HashMap<String, Long> drmSessionTimes;
  public final HashMap<String, Long> bufferingDurations;

  /**
   * The base for every track event's time since creation.
   */
  public final long startTimeMs;

  /**
   * Null between sessions, because finishSession clears it; it is replaced when a new session
   * starts.
   */
  public PlaybackMetrics.Builder metricsBuilder;
  public int playbackState;
  public int lastState;
  public int lastTrackType;
  public boolean isForeground;
  public String sessionId;

  public int framesDropped;
  public int rebufferCount;

  /**
   * Set by every update that records data; finishSession reports only while it is true.
   */
  public boolean metricsPending;
  public PlaybackException playerError;
  public int exceptionCount;

  public Format currentVideoTrack;
  public Format currentAudioTrack;
  public Format currentTextTrack;
  public FormatUpdate videoFormat;
  public FormatUpdate audioFormat;
  public FormatUpdate textFormat;
  public boolean seekPending;
  public int playbackType;

  public PlaybackMetricsRecorder(Context context, PlaybackSession playbackSession) {
    this.context = context.getApplicationContext();
    this.playbackSession = playbackSession;

    executor = KeyEventUtils.createExecutor();
    timeline = new Window2();
    period = new Period();
    drmSessionTimes = new HashMap<>();
    bufferingDurations = new HashMap<>();
    startTimeMs = SystemClock.elapsedRealtime();

    lastState = 0;
    lastTrackType = 0;

    sessionListener = new MediaPeriodTracker();
    sessionListener.analyticsListener = this;
  }

  /**
   * Returns whether the given {@code eventTime} is for the group of active sessions monitored by
   * this {@link MediaPeriodTracker}.
   */
  public final boolean isActiveSession(FormatUpdate eventTime) {
    if (eventTime != null) {
      String sessionId = (String) eventTime.id;

      MediaPeriodTracker tracker = this.sessionListener;
      // The tracker's activeKey is read while holding the tracker's monitor.
      synchronized (tracker) {
        return sessionId.equals(tracker.activeKey);
      }
    }

    return false;
  }

  public final void finishSession() {
    // With no builder, or with nothing recorded, no report is sent, but the reset below still
    // runs.
    if (metricsBuilder != null && metricsPending) {
      PlaybackMetricsApi.setExceptionCount(metricsBuilder, exceptionCount);
      PlaybackMetricsApi.setFramesDropped(metricsBuilder, framesDropped);
      PlaybackMetricsApi.setRebufferCount(metricsBuilder, rebufferCount);

      // A session with no entry in a map is reported as 0.
      Long bufferingDuration = bufferingDurations.get(sessionId);
      PlaybackMetricsApi.setBufferingDuration(
          metricsBuilder, bufferingDuration == null ? 0 : bufferingDuration);

      Long drmDuration = drmSessionTimes.get(sessionId);
      PlaybackMetricsApi.setDrmDuration(
          metricsBuilder, drmDuration == null ? 0 : drmDuration);
      // Reports 1 only for a positive DRM duration, so an entry of 0 counts as no DRM.
      PlaybackMetricsApi.setHasDrm(
          metricsBuilder, drmDuration != null && drmDuration > 0 ? 1 : 0);

      // The metrics are built before the reset below, so clearing the fields does not change what
      // the executor sends.
      PlaybackMetrics playbackMetrics = metricsBuilder.build();

      executor.execute(() -> playbackSession.reportPlaybackMetrics(playbackMetrics));
    }

    // The reset always runs, so the next session's counters and tracks start from zero.
    metricsBuilder = null;
    sessionId = null;
    exceptionCount = 0;
    framesDropped = 0;
    rebufferCount = 0;
    currentVideoTrack = null;
    currentAudioTrack = null;
    currentTextTrack = null;
    metricsPending = false;
  }

  public final void onTimelineUpdate(Timeline timeline, MediaPeriodInfo mediaPeriod) {
    if (mediaPeriod == null) {
      return;
    }

    // A value of -1 means the period is not in this timeline, and nothing is recorded.
    int windowIndex = timeline.getIndexOfPeriod(mediaPeriod.period);
    if (windowIndex == -1) {
      return;
    }

    // Fills the reused period and then the window it points to, so no objects are allocated for
    // each update.
    timeline.getPeriod(windowIndex, period, /* setIds= */ false);
    timeline.getWindowByIndex(period.windowIndex, this.timeline);

    int drmType = 0;

    DrmDescriptor drmInitData = this.timeline.mediaItem.drmInitData;
    if (drmInitData != null) {
      int type = FutureUtils.inferContentType(drmInitData.uri, drmInitData.mimeType);
      // Maps the inferred content type to the reported DRM type: 0 gives 3, 1 gives 5, 2 gives 4,
      // and anything else gives 1. For example, a type of 1 is reported as 5.
      drmType = type == 0 ? 3 : type == 1 ? 5 : type == 2 ? 4 : 1;
    }

    PlaybackMetricsApi.setDrmType(metricsBuilder, drmType);

    // Only a known duration of a finished, non-live window is reported.
    if (this.timeline.durationUs != -9223372036854775807L
        && !this.timeline.isPlaceholder
        && !this.timeline.isDynamic
        && !this.timeline.isLive()) {
      PlaybackMetricsApi.setMediaDurationMillis(
          metricsBuilder, FutureUtils.usToMs(this.timeline.durationUs));
    }

    // A live window is reported as 2 and anything else as 1.
    PlaybackMetricsApi.setPlaybackType(
        metricsBuilder,
        this.timeline.isLive() ? 2 : 1);

    metricsPending = true;
  }

  public final void onSessionReleased(EventTime eventTime, String sessionId) {
    // A release from an ad period never finishes the session, even when the ids match.
    boolean isAd = eventTime.mediaPeriod != null && eventTime.mediaPeriod.isAd();
    if (!isAd && sessionId.equals(this.sessionId)) {
      finishSession();
    }

    // Entries are removed for any released session, current or not.
    bufferingDurations.remove(sessionId);
    drmSessionTimes.remove(sessionId);
  }

  public final void reportTrackChange(
      int trackType, long realtimeMs, Format format, int selectionReason) {
    // Times are measured from when the recorder was created: created at 1000 with an event at 4500
    // gives 3500.
    var eventBuilder =
        TrackChangeApi.newTrackChangeBuilder(trackType)
            .setTimeSinceCreatedMillis(realtimeMs - startTimeMs);

    if (format != null) {
      TrackFormatApi.markTrackOn(eventBuilder);
      // Maps the selection reason 1, 2 or 3 to 2, 3 or 4; any other reason, including 0, gives 1.
      int trackState = 1;
      if (selectionReason == 1) {
        trackState = 2;
      } else if (selectionReason == 2) {
        trackState = 3;
      } else if (selectionReason == 3) {
        trackState = 4;
      }

      TrackFormatApi.setTrackReason(eventBuilder, trackState);

      if (format.containerMimeType != null) {
        TrackFormatApi.setContainerMimeType(eventBuilder, format.containerMimeType);
      }

      if (format.sampleMimeType != null) {
        TrackFormatApi.setSampleMimeType(eventBuilder, format.sampleMimeType);
      }

      if (format.codecs != null) {
        TrackFormatApi.setCodecName(eventBuilder, format.codecs);
      }

      // A value of -1 marks an unset field, which is left off the event, and the same holds for
      // the numeric fields below.
      if (format.bitrate != -1) {
        TrackFormatApi.setBitrate(eventBuilder, format.bitrate);
      }

      if (format.width != -1) {
        TrackFormatApi.setWidth(eventBuilder, format.width);
      }

      if (format.height != -1) {
        TrackFormatApi.setHeight(eventBuilder, format.height);
      }

      if (format.channelCount != -1) {
        TrackFormatApi.setChannelCount(eventBuilder, format.channelCount);
      }

      if (format.sampleRate != -1) {
        TrackChangeApi.setAudioSampleRate(eventBuilder, format.sampleRate);
      }

      if (format.language != null) {
        // Splits a tag like "en-US" into language and optional region.
        String[] languageParts = format.language.split("-", -1);
        Pair<String, String> languageAndRegion =
            Pair.create(languageParts[0], languageParts.length >= 2 ? languageParts[1] : null);

        TrackChangeApi.setLanguage(eventBuilder, (String) languageAndRegion.first);

        if (languageAndRegion.second != null) {
          TrackChangeApi.setLanguageRegion(eventBuilder, (String) languageAndRegion.second);
        }
      }

      if (format.frameRate != -1.0f) {
        TrackChangeApi.setVideoFrameRate(eventBuilder, format.frameRate);
      }
    } else {
      // A null format reports the track type as turned off, with no format details.
      TrackChangeApi.markTrackOff(eventBuilder);
    }
    metricsPending = true;

    TrackChangeEvent trackChangeEvent = eventBuilder.build();
    // Like finishSession, this sends the event on the executor and not on the caller's thread.
    executor.execute(() -> playbackSession.reportTrackChangeEvent(trackChangeEvent));
  }
}
