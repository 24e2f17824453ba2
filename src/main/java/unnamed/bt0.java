/*
 * Passes kind and the logout confirmation string to SettingsConfirmDialog, with true as the third
 * argument.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;

/**
 * Asks before logging out; confirming runs z0.
 */
public final class bt0 extends SettingsConfirmDialog {
    public bt0(int kind) {
        super(kind, R.string.settings_logout_confirm, true);
    }
}
