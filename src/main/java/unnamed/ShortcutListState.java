/*
 * Keeps the manage dialog's check marks beside the full pinned list and rebuilds items, the kept
 * shortcuts in pinned order, after each toggle.
 */
package unnamed;

import com.melrobex.tempus.util.Preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The pinned shortcuts as the manage dialog edits them: {@code items} are those still checked.
 */
public final class ShortcutListState {
    public final List<Preferences.ShortcutItem> pinned;
    public final boolean[] checked;
    public ArrayList<Preferences.ShortcutItem> items;

    public ShortcutListState(List<Preferences.ShortcutItem> pinned) {
        this.pinned = pinned;
        this.checked = new boolean[pinned.size()];
        // Every shortcut starts checked, so saving without changes keeps them all.
        java.util.Arrays.fill(checked, true);
        this.items = new ArrayList<>(pinned);
    }

    public void setChecked(int index, boolean isChecked) {
        checked[index] = isChecked;
        // Rebuilt from scratch on each toggle, so order is kept: unchecking index 1 of [A, B, C]
        // gives [A, C].
        items = new ArrayList<>();
        for (int i = 0; i < pinned.size(); i++) {
            if (checked[i]) {
                items.add(pinned.get(i));
            }
        }
    }
}
