/*
 * A dialog whose close and dismissInternal both end in one DialogFragment dismiss call, chosen by
 * allowStateLoss; getParentManager gives it the parent fragment manager.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog that sends its choice to the parent fragment manager and then closes.
 */
public class PlaybackControllerHolder extends DialogFragment {
    public final FragmentManager getParentManager() {
        return getParentFragmentManager();
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            // dismissAllowingStateLoss still closes after the host's state is saved, where dismiss
            // would throw IllegalStateException.
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void close(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }
}
