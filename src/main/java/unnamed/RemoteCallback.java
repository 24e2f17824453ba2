/*
 * Lets a remote media session call into the controller side through this Binder. It forwards
 * playback state updates to the callback wrapper as numbered events.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder a compat controller registers with a remote session; it hands the session's calls
 * to the controller's callback as events. remote is the binder interface the session talks to.
 */
public final class RemoteCallback extends Binder implements ko1, ControllerCallback {
    public final CallbackWrapper callback;
    /**
     * The same object serves as binder, interface and callback; asBinder returns it too.
     */
    public final IInterface remote = this;

    public RemoteCallback(CallbackWrapper callback) {
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Posted as event 2, the playback state update of MediaControllerCompat.Callback. */
    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        callback.postEvent(2, state);
    }
}
