/*
 * Applies or discards the user's home section arrangement, then closes the dialog and reloads its
 * parent home screen.
 */
package unnamed;

import android.view.View;

import com.melrobex.tempus.ui.fragment.HomeFragment;

/**
 * The buttons of the home rearrangement dialog: kind 0 saves the rows' order and visibility, kind 1
 * resets the sections to the home's own order, all shown. Either closes the dialog and shows the
 * home screen again as arranged.
 */
public final class RearrangementClickListener implements View.OnClickListener {
    public final HomeRearrangementDialogFragment fragment;
    public final int kind;

    public RearrangementClickListener(HomeRearrangementDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 takes the reset branch.
        if (kind == 0) {
            fragment.viewModel.saveHomeSectorList(fragment.adapter.items);
        } else {
            fragment.viewModel.resetHomeSectorList();
        }
        // The cast needs the dialog to be shown as a child of HomeFragment. Any other parent
        // throws ClassCastException, and no parent gives a NullPointerException at reload.
        HomeFragment home = (HomeFragment) fragment.getParentFragment();
        fragment.dismiss();
        home.reload();
    }
}
