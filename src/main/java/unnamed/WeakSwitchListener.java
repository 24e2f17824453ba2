/*
 * Listener that holds the switch only through a weak reference, so it doesn't keep the switch
 * alive. Layout and thumb changes both call c on the switch while it still exists.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakSwitchListener extends LoadCallback {
    public final WeakReference ref;

    public WeakSwitchListener(SwitchCompat switchCompat) {
        this.ref = new WeakReference(switchCompat);
    }

    @Override
    public final void onLayoutChanged() {
        SwitchCompat switchCompat = (SwitchCompat) this.ref.get();
        // A cleared reference means the switch was collected, and the event is dropped.
        if (switchCompat != null) {
            switchCompat.c();
        }
    }

    @Override
    public final void onThumbChanged() {
        SwitchCompat switchCompat = (SwitchCompat) this.ref.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }
}
