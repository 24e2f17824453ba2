/*
 * Handles the volume seek bars of a controller dialog, where each bar's tag is its route item. A
 * user drag sets that item's volume at once. Touching a bar cancels any pending deferred update
 * and records the bar's item as the dialog's tracked item. Releasing the bar posts the deferred
 * task to the dialog's handler with a delay of 500 ms.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ControllerDialog fragment;
    public final DeferredTask pendingUpdate;

    public SeekBarListener(ControllerDialog fragment) {
        this.fragment = fragment;
        // One DeferredTask, built with 20 and this listener, is reused for every release, so
        // removeCallbacks can cancel it by identity.
        this.pendingUpdate = new DeferredTask(20, this);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            RouteItem item = (RouteItem) seekBar.getTag();
            int i = ControllerDialog.counter;
            item.setVolume(progress);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        ControllerDialog dialog = this.fragment;
        // Callbacks are removed only when an item is still tracked from an earlier touch.
        if (dialog.trackedItem != null) {
            dialog.handler.removeCallbacks(this.pendingUpdate);
        }
        dialog.trackedItem = (RouteItem) seekBar.getTag();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.fragment.handler.postDelayed(this.pendingUpdate, 500L);
    }
}
