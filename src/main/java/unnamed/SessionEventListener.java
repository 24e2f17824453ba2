/*
 * Listener for DRM session acquisitions and errors, keyed by window index and period.
 */
package unnamed;

/**
 * Receives DRM session events for a media period.
 */
public interface SessionEventListener {
    void onSessionAcquired(int windowIndex, PeriodId periodId, AcquireState state);

    void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
