/*
 * One callback that receives an int index, an object id and an int state.
 */
package unnamed;

/**
 * Told of DRM session events: window index, period id and the event's state.
 */
public interface DrmEventListener {
    void n(int windowIndex, Object mediaPeriodId, int state);
}
