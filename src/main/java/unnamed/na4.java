package unnamed;

import androidx.preference.Preference;

import com.melrobex.tempus.lan.LanReceiverService;

/**
 * Refreshes the LAN receiver's status line after its switch changed: the time of the last
 * hand-over, or none.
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
        Preference preference = fragment.findPreference("lan_receiver");
        if (preference != null) {
            long last = LanReceiverService.lastActivityTime;
            preference.setSummary(last == 0L ? null
                    : android.text.format.DateUtils.getRelativeTimeSpanString(last));
        }
    }
}
