/*
 * Four abstract methods, so an implementation must handle every event, even if only to ignore it.
 */
package unnamed;

/**
 * Told of video frame and surface events.
 */
public interface VideoFrameListener {
    void onFrameEvent(FrameInfo info);

    void onSurfaceCreated();

    void onSurfaceChanged();

    void onVideoEnded();
}
