/*
 * Reads the pinned shortcut list from preferences through FeatureFlags2. The user can add to it
 * with pin or prune it with manage, and refresh republishes it as dynamic launcher shortcuts. pin
 * writes the list back as JSON and calls refresh itself. When four shortcuts are already pinned,
 * and for manage's save, the change is left to DialogClickHandler.
 */
package unnamed;

import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.util.Preferences;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pinned library shortcuts (pref shortcuts_pinned, at most four), published as the app's
 * launcher shortcuts.
 */
public final class ShortcutManager {
    /**
     * Has one worker thread, so tasks queued here run one at a time in the order they were
     * submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ShortcutManager() {}

    /** The index of the shortcut of that type and id in list; -1 when it is not there. */
    public static int indexOf(String type, String id, List<Preferences.ShortcutItem> list) {
        for (int i = 0; i < list.size(); i++) {
            // Both type and id must match; Objects.equals also treats two nulls as equal.
            if (Objects.equals(type, list.get(i).getType()) && Objects.equals(id, list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** Publishes the pinned shortcuts as the launcher's, each opening the app with its type and id. */
    public static void refresh(WindowHost activity) {
        List<ShortcutInfoCompat> shortcuts = new java.util.ArrayList<>();
        for (Preferences.ShortcutItem item : FeatureFlags2.getShortcutItems("shortcuts_pinned")) {
            // ACTION_VIEW is set because the shortcut builder rejects an intent that has no
            // action; the item's type and id travel as extras.
            Intent intent = new Intent(activity, MainActivity.class).setAction(Intent.ACTION_VIEW)
                    .putExtra("SHORTCUT_TYPE", item.getType()).putExtra("SHORTCUT_ID", item.getId());
            // The shortcut id joins type and id with a colon, for example album:42, so one item
            // always maps to the same launcher shortcut.
            shortcuts.add(new ShortcutInfoCompat.Builder(activity, item.getType() + ":" + item.getId())
                    .setShortLabel(item.getName()).setIntent(intent).build());
        }
        // Replaces the whole dynamic shortcut set, so unpinned items drop off the launcher.
        ShortcutManagerCompat.setDynamicShortcuts(activity, shortcuts);
    }

    /**
     * Pins item: added at the end while fewer than four are pinned (kept where it is when pinned
     * already); with four pinned the user picks the place for it (DialogClickHandler kind 1).
     */
    public static void pin(WindowHost activity, Preferences.ShortcutItem item, Runnable done) {
        List<Preferences.ShortcutItem> pinned = FeatureFlags2.getShortcutItems("shortcuts_pinned");
        // An item that is already pinned takes this branch even when four are pinned, so
        // re-pinning never prompts and never adds a duplicate.
        if (pinned.size() < 4 || indexOf(item.getType(), item.getId(), pinned) >= 0) {
            if (indexOf(item.getType(), item.getId(), pinned) < 0) {
                pinned.add(item);
            }
            App.getPreferences().edit().putString("shortcuts_pinned", new GsonConfig().toJson(pinned)).apply();
            refresh(activity);
            done.run();
            return;
        }
        // Names are listed in pinned order, so each tapped index matches a position in the current
        // list.
        String[] names = pinned.stream().map(Preferences.ShortcutItem::getName).toArray(String[]::new);
        new MaterialAlertDialogBuilder(activity).setTitle(R.string.shortcuts_pin_place_title)
                .setItems(names, new DialogClickHandler(activity, item, done, 1)).show();
    }

    /** Lets the user unpin shortcuts: those left unchecked are dropped on saving (DialogClickHandler kind 0). */
    public static void manage(WindowHost activity, CompletionAction done) {
        // The dialog gets a clone of state.checked, so state changes only through setChecked.
        ShortcutListState state = new ShortcutListState(FeatureFlags2.getShortcutItems("shortcuts_pinned"));
        String[] names = state.pinned.stream().map(Preferences.ShortcutItem::getName).toArray(String[]::new);
        new MaterialAlertDialogBuilder(activity).setTitle(R.string.shortcuts_manage_title)
                .setMultiChoiceItems(names, state.checked.clone(), (dialog, which, isChecked) -> state.setChecked(which, isChecked))
                .setPositiveButton(R.string.shortcuts_manage_save, new DialogClickHandler(activity, state, done, 0))
                .setNegativeButton(R.string.shortcuts_manage_cancel, null).show();
    }
}
