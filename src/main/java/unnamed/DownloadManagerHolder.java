/*
 * An immutable link from a download service to the DownloadHub it drives; it holds that one
 * reference and nothing else.
 */
package unnamed;

/**
 * Ties a download service to the download manager it runs.
 */
public final class DownloadManagerHolder {
    public final DownloadHub downloadManager;

    public DownloadManagerHolder(DownloadHub downloadManager) {
        this.downloadManager = downloadManager;
    }
}
