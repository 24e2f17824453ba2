/*
 * Reaches the backup page the way a user does, from the settings screen of a signed-in main
 * activity, and answers the file picker it opens with a content uri registered on Robolectric's
 * content resolver. Export writes into a byte stream registered as the output of one uri, and
 * import reads text registered as the input of another. The import test runs inside
 * ExitGuard.exitStatusOf because a successful import restarts the app. Afterwards it goes through
 * the started services to find the downloader's.
 */
package com.melrobex.tempus.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.ExitGuard;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.DownloaderService;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The backup page that Settings opens exports all settings to a JSON file and imports them
 * from one through the system's file picker, then restarts the downloader and the app; a file that
 * is not such a backup is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsBackupTest {
    /** The backup page, as the settings' backup entry opens it (signed in, with no server answering). */
    private static LoginActivity openBackupPage() throws Exception {
        // The page only needs a signed-in state, not a server that answers.
        Supysonic.signIn("http://127.0.0.1:9/", "backup-id");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navController.navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ((com.melrobex.tempus.ui.fragment.SettingsFragment) main.navHost.getChildFragmentManager().getPrimaryNavigationFragment())
                .findPreference("backup").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Clicks the page's button, and answers the file picker it opens with the document uri. */
    private static void pick(LoginActivity activity, int button, Uri uri) {
        activity.findViewById(button).performClick();
        // The click must have started an activity for a result; its request is answered as OK with
        // the uri as data.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A document of the file picker that holds text. */
    private static Uri document(String name, String text) {
        Uri uri = Uri.parse("content://documents/" + name);
        // Registers the text as what opening this uri through the content resolver reads.
        shadowOf(App.getInstance().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        return uri;
    }

    @Test
    public void exportsAndImportsTheSettings() throws Throwable {
        // The server preference is set so the export can show it is left out.
        App.getPreferences().edit().putString("theme", "dark").putString("color_accent", "HEX:#FF8800").putString("server", "kept out").commit();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        Uri export = Uri.parse("content://documents/settings.json");
        shadowOf(App.getInstance().getContentResolver()).registerOutputStream(export, file);
        LoginActivity activity = openBackupPage();
        // The backup entry opens the pager on page 2.
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.login_view_pager)).getCurrentItem());

        pick(activity, R.id.settings_export_button, export);
        assertEquals("Settings exported", ShadowToast.getTextOfLatestToast());
        String exported = file.toString("UTF-8");
        // "server" must not appear anywhere in the file, as a key or as a value.
        assertTrue(exported, exported.contains("\"format\":\"tempus-settings\"") && exported.contains("\"theme\":\"dark\"")
                && exported.contains("\"color_accent\":\"HEX:#FF8800\"") && !exported.contains("server"));

        // The settings are changed before the import, so it shows up as bringing the exported
        // values back.
        App.getPreferences().edit().putString("theme", "light").putString("color_accent", "DYNAMIC").commit();
        int status = ExitGuard.exitStatusOf(() -> pick(activity, R.id.settings_import_button, document("backup.json", exported)));
        // A status of 0 means the app was asked to exit normally after the import.
        assertEquals(0, status);
        assertEquals("dark", App.getPreferences().getString("theme", null));
        assertEquals("HEX:#FF8800", App.getPreferences().getString("color_accent", null));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("settings imported"));
        Intent downloader = shadowOf(App.getInstance()).getNextStartedService();
        // Other services may be started first, so intents are taken in order until the
        // downloader's is reached.
        while (!DownloaderService.class.getName().equals(downloader.getComponent().getClassName())) {
            downloader = shadowOf(App.getInstance()).getNextStartedService();
        }
        // The downloader is started with media3's SET_REQUIREMENTS action.
        assertEquals("androidx.media3.exoplayer.downloadService.action.SET_REQUIREMENTS", downloader.getAction());
        assertEquals(MainActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesAFileThatIsNotASettingsBackup() throws Exception {
        App.getPreferences().edit().putString("theme", "light").commit();

        // This document carries the expected format marker and a settings object, yet it must
        // still be refused.
        pick(openBackupPage(), R.id.settings_import_button,
                document("other.json", "{\"format\":\"tempus-settings\",\"version\":2,\"settings\":{\"theme\":\"dark\"}}"));
        assertEquals("This file is not a settings backup", ShadowToast.getTextOfLatestToast());
        // The refused file leaves the theme as it was.
        assertEquals("light", App.getPreferences().getString("theme", null));
    }
}
