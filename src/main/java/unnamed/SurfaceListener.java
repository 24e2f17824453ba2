/*
 * Relays video surface events to a VideoOutputRenderer: creation reports the first rendered frame,
 * a change counts toward dropped frames, and the end of video wakes the renderer's listener. Both
 * surface steps act only while the renderer has an output surface.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceListener implements VideoFrameListener {
    public final VideoOutputRenderer renderer;

    public SurfaceListener(VideoOutputRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameEvent(FrameInfo info) {
    }

    @Override
    public final void onSurfaceCreated() {
        VideoOutputRenderer renderer = this.renderer;
        Surface surface = renderer.outputSurface;
        if (surface != null) {
            renderer.eventDispatcher.renderedFirstFrame(surface);
            // Set after notifying, to record that the first frame was reported for this surface.
            renderer.firstFrameRendered = true;
        }
    }

    @Override
    public final void onSurfaceChanged() {
        VideoOutputRenderer renderer = this.renderer;
        if (renderer.outputSurface != null) {
            renderer.updateDroppedFrameCounters(0, 1);
        }
    }

    @Override
    public final void onVideoEnded() {
        WakeupListener callback = renderer.wakeupListener;
        if (callback != null) {
            callback.onWakeup();
        }
    }
}
