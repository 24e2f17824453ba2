/*
 * Dialog fragment for the playing item; kind is fixed at construction and item is assigned later.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Shows the details of the playing item; kind picks the layout variant.
 */
public final class ItemDetailsDialog extends DialogFragment {
    public final int kind;
    public PlayableItem item;

    public ItemDetailsDialog(int kind) {
        this.kind = kind;
    }

    /** Dismisses; allowStateLoss permits it after the state was saved. */
    public void close(boolean allowStateLoss, boolean fromOnDismiss) {
        // Plain dismiss throws once the fragment's state is saved, so callers pass true from that
        // point on.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
