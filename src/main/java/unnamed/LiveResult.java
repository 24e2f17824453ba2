/*
 * A ResultHolder whose observe needs no lifecycle owner and observes forever.
 */
package unnamed;

import androidx.lifecycle.Observer;

/**
 * The result of a repository load, observed by screens.
 */
public class LiveResult extends ResultHolder {
    /** Observes without a lifecycle; the observer must remove itself. */
    public void observe(Observer observer) {
        observeForever(observer);
    }
}
