package unnamed;

import com.melrobex.degoogled.tempus.R;

/**
 * Warns before sync is turned on; declining runs z0, which turns it back off.
 */
public final class sk4 extends SettingsConfirmDialog {
    public sk4(int kind) {
        super(kind, R.string.settings_enable_warning_sync, false);
    }
}
