/*
 * Mutable record of one renderer's output whose fields are public and read and written directly.
 * Only the drop counters change through a method. Nothing here synchronises access, so all updates
 * have to come from the renderer's own thread.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * The state of a video renderer's output: the surface, where events go, whether the first frame
 * was rendered, the dropped-frame counters and the wake-up listener.
 */
public final class VideoOutputRenderer {
    public final VideoRendererEventListener.EventDispatcher eventDispatcher;
    public Surface outputSurface;
    public boolean firstFrameRendered;
    public int droppedFrames;
    public int consecutiveDroppedFrames;
    public WakeupListener wakeupListener;

    public VideoOutputRenderer(VideoRendererEventListener.EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Adds the sum of both counts to the running total and to the consecutive run, which this
     * method never resets; e.g. a run of 3 plus drops of 2 and 1 becomes 6.
     */
    public void updateDroppedFrameCounters(int droppedInputBuffers, int droppedDecoderBuffers) {
        int dropped = droppedInputBuffers + droppedDecoderBuffers;
        droppedFrames += dropped;
        consecutiveDroppedFrames += dropped;
    }
}
