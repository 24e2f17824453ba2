/*
 * Keeps a list of Runnable listeners and runs each of them, in insertion order, on notifyChanged.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Runs its listeners when notified of a change.
 */
public final class ChangeNotifier {
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public void notifyChanged() {
        // Iterating over a copy lets a listener add or remove listeners while it runs without a
        // ConcurrentModificationException; such changes apply from the next notification.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
