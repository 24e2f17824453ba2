/*
 * Base binder for a controller that lives in the session's process. asBinder returns the object
 * itself, because it already is a Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * The binder of a controller that runs in the session's own process; it gets the connection state
 * as an object instead of a bundle.
 */
public abstract class InProcessBinder extends Binder implements ControllerBinder {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
