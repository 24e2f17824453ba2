/*
 * One ViewAttachDisposable class covers several undo actions. With a ListenerHolder, dispose
 * defers to whatever the holder's detach field holds at that moment; without one, kind and the two
 * Object fields pick a direct action.
 */
package unnamed;

/**
 * Disposes what a ListenerHolder's detach holds: a binding made after attachment, or the task that
 * removes the still-waiting attach listener. Only kind 9 is used.
 */
public final class DisposableHandle implements ViewAttachDisposable {
    public final ListenerHolder holder;

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Holder form: first and second stay null.
     */
    public DisposableHandle(int kind, ListenerHolder holder) {
        this(kind, holder, null, null);
    }

    /** Kind 5 dismisses a dialog; 2 unregisters a preference listener; 3 removes an observer entry; 4 detaches a view. */
    public DisposableHandle(int kind, Object first, Object second) {
        this(kind, null, first, second);
    }

    public DisposableHandle(int kind, Object first) {
        this(kind, null, first, null);
    }

    /**
     * Every public constructor ends here, and a null holder is what tells dispose to take the
     * direct path.
     */
    private DisposableHandle(int kind, ListenerHolder holder, Object first, Object second) {
        this.kind = kind;
        this.holder = holder;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        if (holder == null) {
            // Without a holder, any kind other than 2, 3, 4 or 5 does nothing.
            if (kind == 5) {
                ((android.app.Dialog) first).dismiss();
            } else if (kind == 2) {
                ((android.content.SharedPreferences) first).unregisterOnSharedPreferenceChangeListener((android.content.SharedPreferences.OnSharedPreferenceChangeListener) second);
            } else if (kind == 3) {
                ((ObserverList) first).entries.remove(second);
            } else if (kind == 4) {
                ((ViewAttacher) first).detach((android.view.View) second);
            }
            return;
        }
        // detach is read when dispose runs, not at construction, so whatever the holder holds at
        // that moment is what gets undone.
        Object detach = this.holder.detach;
        // Anything that is not a ViewAttachDisposable is cast to LambdaTask, so another type
        // throws ClassCastException and a null detach throws NullPointerException.
        if (detach instanceof ViewAttachDisposable) {
            ((ViewAttachDisposable) detach).dispose();
        } else {
            ((LambdaTask) detach).a();
        }
    }
}
