/*
 * Applies the theme picked from a list. The clicked position indexes the theme names; the theme is
 * applied and stored under the "theme" preference, and the theme-change hook runs with the owner's
 * activity. That activity is then recreated when present.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.melrobex.tempus.App;

public final class ThemeSelectionListener implements AdapterView.OnItemClickListener {
    public final String[] themes;
    public final FragmentHost owner;

    public ThemeSelectionListener(String[] themes, FragmentHost owner) {
        this.themes = themes;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String theme = themes[position];
        PlaybackController.applyTheme(theme);
        App.getInstance();
        // apply writes the preference in the background, so this click does not wait for disk.
        App.getPreferences().edit().putString("theme", theme).apply();
        FragmentHost settingsFragment = owner;
        PlaybackController.onThemeChanged(settingsFragment.getActivity());
        Activity activity = settingsFragment.getActivity();
        if (activity != null) {
            activity.recreate();
        }
    }
}
