/*
 * Reports download progress: total length, bytes so far, and a percentage.
 */
package unnamed;

/**
 * Progress listener of a download.
 */
public interface ks0 {
    void b(long contentLength, long bytesDownloaded, float percent);
}
