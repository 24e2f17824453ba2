/*
 * Keeps one optional callback; fireCallback reads it through getCallback, so overrides apply, and
 * invokes it with this holder, doing nothing when none is set.
 */
package unnamed;

public abstract class CallbackHolder2 {
    public DatabaseTask callback;

    public DatabaseTask getCallback() {
        return callback;
    }

    public void setCallback(DatabaseCallback callback) {
        this.callback = callback;
    }

    public abstract void onEvent(EmptyEvent event);

    public final void fireCallback() {
        DatabaseTask callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }
}
