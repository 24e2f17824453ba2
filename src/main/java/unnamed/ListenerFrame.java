/*
 * One callback, given the frame's presentation time and its release time.
 */
package unnamed;

/**
 * Told when a video frame is about to be rendered.
 */
public interface ListenerFrame {
    void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs);
}
