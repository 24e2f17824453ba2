/*
 * Listens to a SharedPreferences file and writes the key of each change into a MutableState, so
 * the state always holds the latest changed key; kind and state are fixed at construction.
 */
package unnamed;

import android.content.SharedPreferences;

/** Kind 3 puts the key of each changed preference into a state. */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final MutableState state;

    public PreferenceListener(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        state.setValue(key);
    }
}
