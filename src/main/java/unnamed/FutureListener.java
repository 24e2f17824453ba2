/*
 * Connects a media3 controller to a ResultAwaiter. As a Player.Listener it reports timeline
 * changes, and its onSuccess and onFailure hand a future's value or error to the same awaiter.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

/**
 * Forwards a controller's timeline changes to a ResultAwaiter, and is also the callback of a future's outcome.
 */
public final class FutureListener implements Player.Listener {
    public final ResultAwaiter awaiter;
    public final SessionImpl session;

    public FutureListener(ResultAwaiter awaiter, SessionImpl session) {
        this.awaiter = awaiter;
        this.session = session;
    }

    /**
     * Ignores the timeline argument and reads both the timeline and the current index from the
     * session, so the two values always come from one source.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        this.awaiter.onTimelineChanged(this.session.getTimeline(), this.session.getCurrentIndex());
    }

    public void onSuccess(Object value) {
        this.awaiter.onResult(value);
    }

    public void onFailure(Throwable error) {
        this.awaiter.onError(error);
    }
}
