/*
 * Reacts to a toggle reporting true: if the activity's bottom sheet behavior is in state 5, it
 * calls update(true) on the sheet content as a PlayerHolder, and false is ignored.
 */
package unnamed;

import com.melrobex.tempus.ui.activity.MainActivity;

public final class MainDrawerListener implements ToggleListener {
    public final MainActivity activity;

    public MainDrawerListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerOpened(final boolean b) {
        if (!b) {
            return;
        }
        final MainActivity activity = this.activity;
        if (activity.bottomSheet.content.sheetBehavior.getState() == 5) {
            ((PlayerHolder)activity.bottomSheet.content).update(true);
        }
    }
}
