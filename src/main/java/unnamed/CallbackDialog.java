package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog whose choices are reported to callback.
 */
public final class CallbackDialog extends DialogFragment {
    public TaskCallbacks callback;
}
