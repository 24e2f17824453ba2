/*
 * Session implementation that reports the current controller by wrapping the session's platform
 * controller info in a RemoteUserIdentity, and ignores new-controller notifications.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class ControllerInfoProvider extends SessionImplBase {
    @Override
    public final RemoteUserIdentity getControllerInfo() {
        // The RemoteUserIdentity constructor throws when the controller's package name is null or
        // empty.
        return new RemoteUserIdentity(session.getCurrentControllerInfo());
    }

    @Override
    public final void onNewControllerInfo(RemoteUserIdentity remoteUserIdentity) {
    }

    public ControllerInfoProvider(Context context, String tag, Bundle extras) {
        super(context, tag, extras);
    }
}
