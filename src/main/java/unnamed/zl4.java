/*
 * Fixes the clear-cache confirmation text and passes the kind through to SettingsConfirmDialog.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;

/**
 * Asks before the image and stream caches are cleared; confirming runs z0.
 */
public final class zl4 extends SettingsConfirmDialog {
    public zl4(int kind) {
        super(kind, R.string.settings_clear_cache_confirm, true);
    }
}
