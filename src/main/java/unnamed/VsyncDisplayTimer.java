/*
 * Tracks the latest vsync frame time and frame interval through Choreographer vsync callbacks and
 * a display listener. start registers both, and each vsync records timing and schedules a delayed
 * task on the handler. stop unregisters everything and resets both values.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class VsyncDisplayTimer extends BaseDisplayTimer implements Choreographer.VsyncCallback {
    public final Handler handler;

    public VsyncDisplayTimer(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
        this.handler = FutureUtils.createHandler(null);
    }

    @Override
    public final void start() {
        // The display listener gets its own new handler, separate from the field that stop clears.
        Handler handler = FutureUtils.createHandler(null);
        displayManager.registerDisplayListener(this, handler);
        choreographer.postVsyncCallback(this);
    }

    @Override
    public final void stop() {
        displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        choreographer.removeVsyncCallback(this);
        frameTimeNanos = -9223372036854775807L;
        frameIntervalNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        if (displayId == 0) {
            // Only display id 0 requests a new vsync callback.
            choreographer.postVsyncCallback(this);
        }
    }

    public final void onVsync(Choreographer.FrameData frameData) {
        frameTimeNanos = frameData.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        if (frameTimelines.length >= 2) {
            // The interval is the gap between the first two expected presentation times, so
            // 33,333,333 minus 16,666,666 gives 16,666,667 ns; a zero gap, or fewer than two
            // timelines, stores the reset value that stop uses.
            long expectedPresentationTimeNanos = frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos();
            if (expectedPresentationTimeNanos == 0) {
                expectedPresentationTimeNanos = -9223372036854775807L;
            }
            frameIntervalNanos = expectedPresentationTimeNanos;
        } else {
            frameIntervalNanos = -9223372036854775807L;
        }
        this.handler.postDelayed(new DelayedRunnable(7, this), 500L);
    }
}
