package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog closed by its cancel button.
 */
public class DialogFragmentHolder extends DialogFragment {
}
