package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Button of a fragment's dialog; kind 19 (cancel) closes the dialog.
 */
public final class FragmentButtonListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final ScreenHost dialog;

    public FragmentButtonListener(int kind, Fragment fragment, ScreenHost dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
