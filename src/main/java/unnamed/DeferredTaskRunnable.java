/*
 * Runnable that pushes a track's playback state into the connector's legacy session; mode 0 also
 * refreshes the queue tracker's timeline, and every other mode only sets the playback state.
 */
package unnamed;

public final class DeferredTaskRunnable
        implements Runnable {
    public final int mode;
    public final SessionConnector connector;
    public final Track track;

    public DeferredTaskRunnable(SessionConnector loginManager, Track track, int mode) {
        this.mode = mode;
        this.connector = loginManager;
        this.track = track;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Track track = this.track;
        SessionConnector loginManager = this.connector;
        switch (mode) {
            case 0: {
                loginManager.legacySession.setPlaybackState(loginManager.buildPlaybackState(track));
                // The track's current timeline is passed only when its available commands include
                // 17; otherwise the tracker gets Timeline.EMPTY.
                loginManager.queueTracker.updateTimeline(track.getAvailableCommands().contains(17) ? track.getCurrentTimeline() : Timeline.EMPTY);
                return;
            }
            default: {
                loginManager.legacySession.setPlaybackState(loginManager.buildPlaybackState(track));
                return;
            }
        }
    }
}
