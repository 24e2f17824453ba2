/*
 * Stores a target and, in accept, publishes each value to it as an ObservableResult. Events reach
 * listeners only after setHandler, through Message objects sent to that handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.function.Consumer;

/**
 * A controller callback: kind 2 publishes accepted values to an ObservableResult. It posts events on its handler and is linked to a framework callback and, once registered, a remote callback.
 */
public final class CallbackWrapper implements Consumer {
    public final Object target;
    public Handler handler;
    public MediaControllerCallback frameworkCallback;
    public RemoteCallback remoteCallback;

    public CallbackWrapper(int kind, Object target) {
        this.target = target;
    }

    /**
     * The target must be an ObservableResult, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((ObservableResult) this.target).setResult(value);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Posts an event code, with its data, to the handler. */
    public void postEvent(int code, Object data) {
        // Before setHandler is called, or after it is set to null, events are dropped without
        // error.
        if (this.handler != null) {
            this.handler.obtainMessage(code, data).sendToTarget();
        }
    }
}
