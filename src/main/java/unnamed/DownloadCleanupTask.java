/*
 * Holds the application, the download repository and the result handler the cleanup needs; all
 * three are final and set only by the constructor.
 */
package unnamed;

import android.app.Application;

/**
 * Removes downloads whose content file is gone and posts how many were removed.
 */
public final class DownloadCleanupTask {
    public final Application application;
    public final DownloadRepository repository;
    public final ResultHandler3 result;

    public DownloadCleanupTask(Application application, DownloadRepository repository, ResultHandler3 result) {
        this.application = application;
        this.repository = repository;
        this.result = result;
    }
}
