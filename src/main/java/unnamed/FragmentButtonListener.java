/*
 * Each click builds a fresh ClickHandler from the stored kind, fragment and dialog and passes the
 * view to it, so this class carries no click logic of its own.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Button of a fragment's dialog: ClickHandler's case of the kind (19, the starred artists sync
 * dialog's cancel) under the name the dialog uses.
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
        new ClickHandler(kind, fragment, dialog).onClick(view);
    }
}
