/*
 * l and e only forward to FutureHolder's set and addListener; t and u are plain fields that
 * callers set.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A future for a media controller: t is the controller, u tells whether its connection was accepted; l completes the future with it, e adds a listener.
 */
public class ch2 extends FutureHolder {
    public tg2 t;
    public boolean u;

    public void l(tg2 controller) {
        set(controller);
    }

    public void e(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
