/*
 * Answers platform media browser clients with a fixed root whose id is "root" and no extras, so
 * any client may connect.
 */
package unnamed;

import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

/**
 * The platform media browser service that fronts the compat session for legacy browsers.
 */
public class BrowserServiceImpl extends MediaBrowserService {
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<android.media.browse.MediaBrowser.MediaItem>> result) {
        // Every parent id gets the same empty list, so a connected client finds nothing to browse.
        result.sendResult(java.util.Collections.emptyList());
    }
}
