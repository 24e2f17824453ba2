/*
 * Defers a state report to a controller callback: sendTo passes the snapshot's state, the caller's
 * sequence number, player info built with true, and the stored token.
 */
package unnamed;

import android.os.RemoteException;

public final class BinderResultWriter implements ControllerTask {
    public final SessionSnapshot info;
    public final PlayerInfoSource params;
    public final long token;

    public BinderResultWriter(SessionSnapshot info, PlayerInfoSource params, long token) {
        this.info = info;
        this.params = params;
        this.token = token;
    }

    @Override
    public final void sendTo(ControllerCallback callback, int seq) throws RemoteException {
        callback.onStateChanged(this.info.state, seq, this.params.build(true), this.token);
    }
}
