/*
 * Forwards one remote callback: run passes the session token, the caller's sequence number, a
 * payload fetched from the provider at call time and the translucent flag to the binder's
 * dispatch.
 */
package unnamed;

import android.os.RemoteException;

public final class ParcelCallback implements RemoteTask {

    public final boolean translucent;

    public final SessionInfo source;

    public final PayloadSource provider;

    public ParcelCallback(SessionInfo source, PayloadSource provider, boolean translucent) {
        this.source = source;
        this.provider = provider;
        this.translucent = translucent;
    }

    @Override
    public final void run(RemoteCallbackBinder binder, int sequence) throws RemoteException {
        binder.dispatch(this.source.token, sequence, this.provider.payload(), this.translucent);
    }
}
