/*
 * Reports which remote browser is calling, using the owning session's current connection record.
 * When that record is the framework's own connection, the identity comes from the platform
 * MediaBrowserService rather than from the record.
 */
package unnamed;

import android.service.media.MediaBrowserService;

public final class BrowserServiceAdapter extends BrowserServiceBase {
    public final BrowserSession owner;

    @Override
    public final RemoteUserIdentity getCallerInfo() {
        ConnectionRecord currentBrowserInfo = this.owner.currentConnection;
        if (currentBrowserInfo != null) {
            ConnectionRecord browserInfo = this.owner.frameworkConnection;
            if (currentBrowserInfo == browserInfo) {
                // getClass throws NullPointerException if the service field is null, before the
                // platform query runs.
                MediaBrowserService mediaBrowserService = (BrowserServiceImpl) this.service;
                mediaBrowserService.getClass();
                return new RemoteUserIdentity(mediaBrowserService.getCurrentBrowserInfo());
            }
            return currentBrowserInfo.browserInfo;
        }
        FragmentLog.fail("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
        // Called outside a callback, it fails.
        return null;
    }

    public BrowserServiceAdapter(BrowserSession browserSession) {
        super(browserSession);
        this.owner = browserSession;
    }
}
