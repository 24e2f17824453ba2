/*
 * Dialog fragment holding an optional callback, which stays null until assigned.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Asks whether to stop syncing; callback, if set, runs after the setting is turned off.
 */
public final class SyncConfirmDialog extends DialogFragment {
    public Runnable callback;
}
