/*
 * Runs each registered Runnable in list order on dispatch; pendingRequest is a plain field that
 * dispatch itself never reads or clears.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Sends positioned callbacks to its listeners; pendingRequest marks a dispatch that was asked for.
 */
public final class PositionDispatcher {
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public Object pendingRequest;

    public void dispatch() {
        // Iterates a copy, so a listener that adds or removes listeners while running causes no
        // ConcurrentModificationException; such changes take effect from the next dispatch.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
