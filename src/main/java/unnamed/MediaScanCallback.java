/*
 * Receives a scan request's result, either through onSuccess with the scan state and count or
 * through onError.
 */
package unnamed;

/**
 * Told the outcome of a media library scan request: whether a scan is running and how many items
 * it has found, or the error.
 */
public interface MediaScanCallback {
    void onError(Exception exception);

    void onSuccess(boolean isScanning, Long count);
}
