package unnamed;

import android.app.Service;

/**
 * Base of the app's download service: the service side of a download manager.
 */
public abstract class DownloadConstants extends Service {
    public DownloadManagerHolder managerHolder;
}
