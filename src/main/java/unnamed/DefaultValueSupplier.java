/*
 * Reads the server address from the shared preferences on every get, so a change of server takes
 * effect on the next call without rebuilding the supplier.
 */
package unnamed;

import android.content.SharedPreferences;

import com.melrobex.tempus.App;

/**
 * Supplies the address of the server in use (the stored alternate address if set, else the main
 * one), read afresh on each call; the media cache keys are prefixed with it.
 */
public final class DefaultValueSupplier implements ValueSupplier {
    /**
     * kind is accepted and ignored.
     */
    public DefaultValueSupplier(int kind) {
    }

    @Override
    public Object get() {
        SharedPreferences preferences = App.getPreferences();
        // The fallback lookup runs first either way; when neither key is set the result is null.
        return preferences.getString("in_use_server_address", preferences.getString("server", null));
    }
}
