/*
 * Ties one LiveData to one observer and lets the binding move from one owner to another.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Binds a live value to an observer for as long as a view owner lives.
 */
public final class OwnerBinding {
    public final LiveData source;
    public final Observer observer;

    public OwnerBinding(LiveData source, Observer observer) {
        this.source = source;
        this.observer = observer;
    }

    /** Re-attaches the observer under owner, dropping any earlier attachment. */
    public void attach(ViewOwner owner) {
        // Removing first keeps the observer from being registered under two owners at once, which
        // LiveData rejects for the same observer.
        source.removeObserver(observer);
        source.observe(owner, observer);
    }
}
