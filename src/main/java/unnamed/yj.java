/*
 * Enables or disables the LAN receiver service in the package manager when run, choosing the state
 * from the flag captured at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.melrobex.tempus.lan.LanReceiverService;

/**
 * Turns the LAN receiver service component on or off in the package manager, so it can be started
 * only while the setting is on. kind 0 is the only use.
 */
public final class yj implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final int kind;

    public yj(Context context, boolean enabled, int kind) {
        this.context = context;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Disabled is stored explicitly rather than reverting to the manifest default, so off
        // stays off.
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP keeps the app's process alive while the component state changes.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, LanReceiverService.class), state, PackageManager.DONT_KILL_APP);
    }
}
