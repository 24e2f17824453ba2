/*
 * setTitle goes to the dialog itself, so requireDialog throws if there is no dialog yet.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog listing the discovered LAN services.
 */
public final class ServiceListDialog extends DialogFragment implements TitledScreen {
    @Override
    public void setTitle(int titleId) {
        requireDialog().setTitle(titleId);
    }
}
