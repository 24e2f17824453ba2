/*
 * Confirm dialog for the streaming cache; the caller's kind is passed through along with the
 * warning text and false.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;

/**
 * Warns before the streaming cache is turned on; declining runs z0, which turns it back off.
 */
public final class jk4 extends SettingsConfirmDialog {
    public jk4(int kind) {
        super(kind, R.string.settings_enable_warning_streaming_cache, false);
    }
}
