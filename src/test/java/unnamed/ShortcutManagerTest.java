/*
 * Drives ShortcutManager through a real MainActivity under Robolectric and checks its effects in
 * three places: the names stored under "shortcuts_pinned", the dynamic launcher shortcuts, and a
 * counter bumped by each callback. Dialogs appear only after the main looper is idled, so each
 * click is preceded by an idle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.melrobex.tempus.Playback;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Library items pinned as launcher shortcuts, four at most: a fifth goes where the user
 * places it and the last drops off; unpinned in the manage dialog, the rest stay.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutManagerTest {
    /**
     * Joins stored names with commas so order and content compare as one string.
     */
    private static String pinned() {
        List<Preferences.ShortcutItem> items = FeatureFlags2.getShortcutItems("shortcuts_pinned");
        return items.stream().map(Preferences.ShortcutItem::getName).collect(Collectors.joining(","));
    }

    @Test
    public void pinsFourAtMostAndUnpins() {
        Playback.bind();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One-element array, because a lambda can only capture an effectively final local, yet
        // must increment it.
        int[] done = {0};
        // The repeated "First Light" leaves the four-item list unchanged but still runs its
        // callback, giving 5 calls.
        for (String name : new String[]{"First Light", "Second Wind", "Pulse Code", "The Sine Waves", "First Light"}) {
            ShortcutManager.pin(main, new Preferences.ShortcutItem("album", name, name), () -> done[0]++);
        }
        assertEquals("First Light,Second Wind,Pulse Code,The Sine Waves", pinned());
        assertEquals(5, done[0]);

        // A new item while four are pinned opens a placement dialog instead of pinning at once.
        ShortcutManager.pin(main, new Preferences.ShortcutItem("artist", "sq", "Square Pulse"), () -> done[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog place = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 1 puts "Square Pulse" second, shifting the rest, and "The Sine Waves", last, drops
        // off.
        shadowOf(place.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First Light,Square Pulse,Second Wind,Pulse Code", pinned());
        assertEquals(4, ShortcutManagerCompat.getDynamicShortcuts(main).size());
        assertEquals(6, done[0]);

        ShortcutManager.manage(main, () -> done[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog manage = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking row 0 then confirming removes "First Light", leaving 3 shortcuts and one more
        // callback.
        shadowOf(manage.getListView()).performItemClick(0);
        manage.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Square Pulse,Second Wind,Pulse Code", pinned());
        assertEquals(3, ShortcutManagerCompat.getDynamicShortcuts(main).size());
        assertEquals(7, done[0]);
    }
}
