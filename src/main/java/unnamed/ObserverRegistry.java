/*
 * Collects observers in a copy-on-write list, so iterating it while observers are added sees a
 * stable snapshot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps registered observers.
 */
public final class ObserverRegistry {
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

    public void addObserver(Object observer) {
        this.observers.add(observer);
    }
}
