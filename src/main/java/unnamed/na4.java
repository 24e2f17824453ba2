/*
 * Reacts to the LAN receiver setting. When the stored flag is true it starts the receiver service,
 * then it refreshes the switch's summary with how long ago the last activity was. A zero timestamp
 * clears the summary instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.melrobex.tempus.App;
import com.melrobex.tempus.lan.LanReceiverService;

/**
 * Runs after the LAN receiver's switch stored its value: the receiver starts when it is on, and
 * the status line tells the time of the last hand-over, or none.
 */
public final class na4 implements Runnable {
    public final qa4 fragment;
    public final int kind;

    public na4(qa4 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Reads the saved value rather than the switch state, so this must run after the new value
        // has been stored.
        if (App.getPreferences().getBoolean("lan_receiver", false)) {
            Context context = fragment.V();
            context.startService(new Intent(context, LanReceiverService.class));
        }
        // A screen without this key returns null, and the summary update is then skipped.
        Preference preference = fragment.findPreference("lan_receiver");
        if (preference != null) {
            long last = LanReceiverService.lastActivityTime;
            // getRelativeTimeSpanString formats against the current time, for example a time five
            // minutes back reads as five minutes ago; null removes the summary line.
            preference.setSummary(last == 0L ? null
                    : android.text.format.DateUtils.getRelativeTimeSpanString(last));
        }
    }
}
