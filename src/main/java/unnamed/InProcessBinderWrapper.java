/*
 * Binder that lets a connection state object travel inside a bundle as a plain reference, without
 * being turned into parcel data.
 */
package unnamed;

import android.os.Binder;

/**
 * Carries a connection state object through a bundle to a controller in the same process.
 */
public final class InProcessBinderWrapper extends Binder {
    public final ConnectionState state;

    public InProcessBinderWrapper(ConnectionState state) {
        this.state = state;
    }
}
