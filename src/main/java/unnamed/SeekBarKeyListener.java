/*
 * Key listener for a seek bar preference that forwards chosen key-down events to the seek bar view
 * the preference holds.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarKeyListener implements View.OnKeyListener {
    public final SeekBarPreference seekBarPreference;

    public SeekBarKeyListener(SeekBarPreference seekBarPreference) {
        this.seekBarPreference = seekBarPreference;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only action 0, key down, is handled; key-up and other actions return false.
        if (keyEvent.getAction() == 0) {
            SeekBarPreference seekBarPreference = this.seekBarPreference;
            // 21/22: DPAD left/right, 23: DPAD center, 66: enter
            if ((seekBarPreference.g0 || i != 21 && i != 22) && i != 23 && i != 66) {
                View seekBar = seekBarPreference.e0;
                // With no seek bar view, the event is logged as an error and is not consumed.
                if (seekBar == null) {
                    Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                    return false;
                }
                return seekBar.onKeyDown(i, keyEvent);
            }
        }
        return false;
    }
}
