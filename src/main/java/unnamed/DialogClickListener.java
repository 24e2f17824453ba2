/*
 * Handles clicks in a route controller dialog, with behaviour chosen by the kind fixed at
 * construction. Kind 0 serves the dialog's buttons, kind 1 only dismisses, and kind 2 does
 * nothing. Any other kind toggles the group list's expansion and resizes the dialog.
 */
package unnamed;

import android.view.View;

import com.melrobex.degoogled.tempus.R;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final RouteControllerDialog dialog;

    public DialogClickListener(RouteControllerDialog routeDialog, int i) {
        this.kind = i;
        this.dialog = routeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        int i2 = this.kind;
        RouteControllerDialog routeDialog = this.dialog;
        switch (i2) {
            case 0:
                int id = view.getId();
                // Only the two standard dialog buttons reach the unselect logic. The close button
                // dismisses, and the playback control and any other view are ignored.
                if (id != android.R.id.button1 && id != android.R.id.button2) {
                    if (id == R.id.mr_control_playback_ctrl) {
                        return;
                    }
                    if (id == R.id.mr_close) {
                        routeDialog.dismiss();
                        return;
                    }
                    return;
                }
                if (routeDialog.route.isSelected()) {
                    RouteManager router = routeDialog.router;
                    // The route is unselected only while it is still selected, with 2 for button1
                    // and 1 for button2. The dialog is dismissed either way.
                    if (id == android.R.id.button1) {
                        i = 2;
                    } else {
                        i = 1;
                    }
                    router.getClass();
                    RouteManager.unselect(i);
                }
                routeDialog.dismiss();
                return;
            case 1:
                routeDialog.dismiss();
                return;
            case 2:
                break;
            default:
                // The old flag is read before it is flipped, so the group list is made visible
                // only when expanding. The interpolator is then chosen from the new state before
                // the animated height update.
                boolean z = routeDialog.groupExpanded;
                routeDialog.groupExpanded = !z;
                if (!z) {
                    routeDialog.groupList.setVisibility(View.VISIBLE);
                }
                routeDialog.interpolator = routeDialog.groupExpanded ? routeDialog.expandInterpolator : routeDialog.collapseInterpolator;
                routeDialog.updateLayoutHeight(true);
                break;
        }
    }
}
