/*
 * Declares the calls a player makes on one media period: preparing it with a callback, listing its
 * track groups, binding track selections to sample streams, seeking and adjusting seek positions,
 * discarding buffered data, reading discontinuities and rethrowing load errors. It extends
 * ContinuousLoader.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelection;

public interface StreamPeriod extends ContinuousLoader {
    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    void maybeThrowError();

    long seekToUs(long positionUs);

    void discardBuffer(long positionUs);

    long readDiscontinuity();

    void prepare(PeriodCallback callback, long positionUs);

    TrackGroupArray getTrackGroups();
}
