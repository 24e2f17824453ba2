/*
 * Dialog click listener whose variant picks one of three actions: saving a list of shortcut items
 * as the pinned set, moving one shortcut to the clicked position among the pinned ones, or
 * trusting a LAN peer. Shortcuts are stored as JSON under the shortcuts_pinned preference, and
 * ShortcutManager.refresh redraws them on the window host after each save. The three constructor
 * objects are cast per variant, so each handler must be built with the types its variant expects.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.melrobex.tempus.App;
import com.melrobex.tempus.lan.LanReceiverService;
import com.melrobex.tempus.util.Preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;
    public final Object arg;
    public final Object payload;

    public DialogClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.target = obj;
        this.arg = obj2;
        this.payload = obj3;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface di, int i) {
        switch (this.variant) {
            // Variant 0 writes the whole edited list as the new pinned set, refreshes, and then
            // runs the completion action.
            case 0: {
                WindowHost windowHost = (WindowHost) this.target;
                ShortcutListState state = (ShortcutListState) this.arg;
                CompletionAction action = (CompletionAction) this.payload;
                ArrayList items = (ArrayList) state.items;
                ExecutorService executor = ShortcutManager.executor;
                items.getClass();
                App.getInstance().getClass();
                App.getPreferences().edit().putString("shortcuts_pinned", new GsonConfig().toJson(items)).apply();
                ShortcutManager.refresh(windowHost);
                action.run();
                return;
            }
            case 1: {
                WindowHost windowHost = (WindowHost) this.target;
                Preferences.ShortcutItem shortcutItem = (Preferences.ShortcutItem) this.arg;
                Runnable runnable = (Runnable) this.payload;
                ExecutorService executor = ShortcutManager.executor;
                List pinned = FeatureFlags2.getShortcutItems("shortcuts_pinned");
                // The clicked index i must lie within the current pinned list; otherwise nothing
                // is saved, but the runnable still runs.
                if (i >= 0 && i < pinned.size()) {
                    // An existing entry with the same type and id is removed first, so the item
                    // never appears twice, and the insert index is clamped to the shortened list.
                    // For example, with four pinned items, the item not among them and i = 1, it
                    // lands at slot 1 and the fifth entry is dropped.
                    int index = ShortcutManager.indexOf(shortcutItem.getType(), shortcutItem.getId(), pinned);
                    if (index >= 0) {
                        pinned.remove(index);
                    }
                    pinned.add(Math.min(i, pinned.size()), shortcutItem);
                    // At most four shortcuts stay pinned.
                    while (pinned.size() > 4) {
                        pinned.remove(pinned.size() - 1);
                    }
                    App.getInstance().getClass();
                    App.getPreferences().edit().putString("shortcuts_pinned", new GsonConfig().toJson(pinned)).apply();
                    ShortcutManager.refresh(windowHost);
                }
                runnable.run();
                return;
            }
            // The remaining variants add the peer to the trusted set, delete its peer- entry, and
            // refresh the pairing screen. A controller without an app context fails as
            // uninitialized.
            default: {
                SharedPreferences preferences = (SharedPreferences) this.target;
                LanPairingFragment controller = (LanPairingFragment) this.arg;
                String peer = (String) this.payload;
                SharedPreferences.Editor edit = preferences.edit();
                boolean running = LanReceiverService.isRunning;
                Context context = controller.app;
                if (context != null) {
                    edit.putStringSet("trusted", SetUtils.plus(ScreenController.getTrustedPeers(context), peer)).remove("peer-" + peer).apply();
                    controller.refresh();
                    return;
                } else {
                    ObjectUtils.throwUninitialized("app");
                    throw null;
                }
            }
        }
    }
}
