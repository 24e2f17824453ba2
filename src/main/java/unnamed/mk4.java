package unnamed;

import com.melrobex.degoogled.tempus.R;

/**
 * Warns before scrobbling is turned on; declining runs z0, which turns it back off.
 */
public final class mk4 extends SettingsConfirmDialog {
    public mk4(int kind) {
        super(kind, R.string.settings_enable_warning_scrobbling, false);
    }
}
