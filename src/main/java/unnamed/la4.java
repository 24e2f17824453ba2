/*
 * Unchecks the switch preference that opened a dialog when the user declines it; every kind does
 * the same.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

/**
 * Run when the user declines a warning or sync dialog: turns the switch that opened it back off.
 * kind names the dialog (0 streaming cache, 1 starred artists sync, 2 starred songs sync).
 */
public final class la4 implements Runnable, SyncPresenter, ArtistSyncBinding {
    public final Preference preference;
    public final int kind;

    public la4(Preference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TwoStatePreference) preference).setChecked(false);
    }
}
