/*
 * Holds a controller's connection state as plain fields: the connected flag, the session
 * controller, D, c and a listener registry. isConnected and getController just read those fields.
 * Listeners hands each event to every registered listener.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A media controller's connection to its session: whether it is connected, the session
 * controller, the listeners told of player events, and D, the binder through which results go
 * back to the session for the controller stub c.
 */
public class ControllerImpl {
    public final Listeners listeners = new Listeners();
    public SessionController controller;
    public boolean connected;
    public SessionBinder D;
    public Object c;

    public boolean isConnected() {
        return connected;
    }

    public SessionController getController() {
        return controller;
    }

    /** The player listeners; an event (a ListenerEvent) is handed to each of them. */
    public static final class Listeners {
        /**
         * Copy-on-write list: a listener added while an event is being sent is not seen by that
         * send and causes no ConcurrentModificationException.
         */
        private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

        public void add(Object listener) {
            listeners.add(listener);
        }

        /** Hands the event to every listener; eventFlag names the player event. */
        public void sendEvent(int eventFlag, Object event) {
            for (Object listener : listeners) {
                ((ListenerEvent) event).invoke(listener);
            }
        }
    }
}
