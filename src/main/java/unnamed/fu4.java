/*
 * Wraps a media3 Timeline; l forwards to getUidOfPeriod, which expects an index from 0 to the
 * period count minus one.
 */
package unnamed;

import androidx.media3.common.Timeline;

/**
 * The timeline a media source reported, wrapping media3's.
 */
public final class fu4 {
    public final Timeline timeline;

    public fu4(Timeline timeline) {
        this.timeline = timeline;
    }

    /** The unique id of the period at the index. */
    public Object l(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
