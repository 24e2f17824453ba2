/*
 * Polls the server's scan status once a second until it reports no scan. Every request reuses this
 * same callback, so its answered flag survives between polls.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.melrobex.tempus.App;

/**
 * Follows a library scan for the settings screen's handler: while the server answers that it is
 * scanning, it asks again a second later (getScanStatus, CallbackHolder kind 2); the answer that it
 * no longer scans ends the scan, and an error ends it as failed.
 */
public final class z94 implements MediaScanCallback {
    public final oa4 result;
    public final int kind;
    /** Whether the server has answered before, so that a scan it runs is told of once. */
    private boolean answered;

    public z94(oa4 result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onError(Exception exception) {
        // Reports failure and stops polling, since no new request is posted.
        result.accept(false);
    }

    @Override
    public void onSuccess(boolean isScanning, Long count) {
        if (!isScanning) {
            // Ends without scheduling another request.
            result.onScanEnded();
            return;
        }
        if (!answered) {
            // Example: the answers scanning, scanning, idle give accept(true) once, two delayed
            // requests, then onScanEnded.
            result.accept(true);
        }
        answered = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            MediaLibraryScanningClient scanner = App.getSubsonicClient(false).k;
            ((lj2) scanner.n).getScanStatus(((en4) scanner.m).f()).enqueue((retrofit2.Callback) new CallbackHolder(2, this));
        }, 1000);
    }
}
