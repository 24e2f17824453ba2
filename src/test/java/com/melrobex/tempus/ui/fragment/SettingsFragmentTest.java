/*
 * Drives the settings screen with Robolectric against a running supysonic server, and each test
 * signs in under its own id. openSettings signs in, builds MainActivity, moves to the library and
 * fires the toolbar's settings item, then returns the navigation host's primary fragment. clickRow
 * and confirm then act on that fragment's rows and dialogs. After every step that posts work, the
 * main looper is idled, because Robolectric runs queued main-thread tasks only when told to. The
 * server starts once for the class and stops after its last test.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.gson.Gson;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.login.LoginActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.CallbackHolder;
import unnamed.MediaLibraryScanningClient;
import unnamed.lj2;
import unnamed.oa4;
import unnamed.qa4;
import unnamed.z94;

/**
 * The settings, opened from the library's toolbar: categories that expand on a click, the
 * search, the language, clearing the cache, the login activity's pages, logging out. Against
 * supysonic: the rescan follows the server's scan to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned base address is the one every sign-in in this class uses.
        url = Supysonic.start();
        // Retrofit answers on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /** Signs in, then opens the settings as the library toolbar's menu does. */
    static SettingsFragment openSettings(String id) throws Exception {
        // Signing in comes before the activity is built, so MainActivity starts with the server
        // already stored.
        Supysonic.signIn(url, id);
        return openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Opens the settings from the library toolbar's menu. */
    public static SettingsFragment openSettings(MainActivity activity) {
        // The settings item lives in the library toolbar's menu, so the library has to be the
        // current destination before the menu is used.
        activity.navController.navigate(R.id.libraryFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        // This idle lets the navigation fired by the menu item finish; without it the primary
        // fragment would still be the library.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fails with a ClassCastException when the menu item did not lead to the
        // settings.
        return (SettingsFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the settings list's row that shows text, as a touch does. */
    static void clickRow(SettingsFragment settings, String text) {
        // Preference rows are children of the RecyclerView that androidx.preference puts under
        // this id.
        ViewGroup list = settings.requireView().findViewById(androidx.preference.R.id.recycler_view);
        // Nothing lays the list out here, so it is measured and laid out at a fixed 1080 by 4000
        // pixels to make it bind rows as children; a row that would fall below 4000 pixels is
        // never created and cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(android.R.id.title);
            // contentEquals compares against whatever CharSequence the title holds, so a styled
            // title still matches its plain text.
            if (title != null && text.contentEquals(title.getText())) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A row hidden by a collapsed category or by the search is not a child, and ends up here.
        throw new AssertionError("no row " + text);
    }

    /**
     * Idles first so that a dialog opened by the last click is showing, presses button1 (the
     * positive button), then idles again so that its result runs.
     */
    static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void expandsSearchesAndLogsOut() throws Exception {
        SettingsFragment settings = openSettings("settings-id");
        assertEquals(View.GONE, settings.activity.S.view.getVisibility());
        Preference logout = settings.findPreference("logout");
        // Logout starts hidden while its category is collapsed.
        assertFalse(logout.isVisible());

        clickRow(settings, "Server");
        logout = settings.findPreference("logout");
        assertTrue(logout.isVisible());
        ((SearchView) settings.requireView().findViewById(R.id.settings_search)).setQuery("  log ", false);
        // The query carries spaces on both sides and still matches logout, while rescan, which
        // does not contain the text, is hidden.
        assertTrue(settings.findPreference("logout").isVisible());
        assertFalse(settings.findPreference("rescan").isVisible());

        // Logout asks first, so nothing changes until confirm presses the positive button.
        logout.performClick();
        confirm();
        assertEquals(R.id.loginFragment, settings.activity.navController.getCurrentDestination().getId());
        // The login screen shows neither the navigation bar nor the player sheet.
        assertEquals(View.GONE, settings.activity.S.view.getVisibility());
        assertEquals(View.GONE, settings.activity.bottomSheet.view.getVisibility());
        // getBoolean is given true as its default, so the second check passes only if setup_done
        // was written as false, not merely removed.
        assertNull(App.getPreferences().getString("server", null));
        assertFalse(App.getPreferences().getBoolean("setup_done", true));
    }

    @Test
    public void setsTheLanguageClearsTheCacheAndOpensTheLoginPages() throws Exception {
        SettingsFragment settings = openSettings("settings-pages-id");
        ListPreference language = settings.findPreference("language");
        assertEquals("System language", language.getSummary().toString());
        // callChangeListener only invokes the change listener and sets no value itself, so the
        // German summary comes from the listener's own handling of "de".
        language.callChangeListener("de");
        assertEquals("German", language.getSummary().toString());

        settings.findPreference("clear_cache").performClick();
        confirm();
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());

        settings.findPreference("theme").performClick();
        // The theme row starts LoginActivity instead of navigating, and Robolectric records the
        // intent rather than starting it.
        Intent started = shadowOf(settings.activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The defaults passed here are 0 and false, so both checks fail when the extras are
        // missing.
        assertEquals(3, started.getIntExtra("SELECT_FRAGMENT", 0));
        assertTrue(started.getBooleanExtra("HIDE_TAB_LAYOUT", false));

        Toolbar toolbar = settings.requireView().findViewById(R.id.settings_toolbar);
        // Toolbar adds its navigation button as an ImageButton child, so clicking each such child
        // acts like pressing up.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Going back lands on the library, where the view under S is visible again.
        assertEquals(R.id.libraryFragment, settings.activity.navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, settings.activity.S.view.getVisibility());
    }

    @Test
    public void rescansTheLibraryToTheEnd() throws Exception {
        SettingsFragment settings = openSettings("settings-scan-id");
        settings.findPreference("rescan").performClick();
        // A short scan can finish before this check runs and replace the first toast, so either
        // text ends the first wait.
        Supysonic.await(() -> "Library scan started".equals(ShadowToast.getTextOfLatestToast())
                || "Library scan finished".equals(ShadowToast.getTextOfLatestToast()));
        Supysonic.await(() -> {
            // Advancing the clock a second on each poll runs main-looper work posted with a delay,
            // which a plain idle() would leave queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "Library scan finished".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void followsAScanThatTheServerIsAlreadyRunning() throws Exception {
        // The fragment is taken as qa4 because the callback built below needs it in that form.
        qa4 settings = (qa4) openSettings("settings-scanning-id");
        ApiClient client = App.getSubsonicClient(false);
        // A fresh MediaLibraryScanningClient is set on the shared client, and the start-scan call
        // below is built from it.
        client.k = new MediaLibraryScanningClient(client, 0);
        // A canned answer with status ok, scanning true and count 5, which is what the server says
        // while a scan is already running.
        ApiResponse running = new Gson().fromJson("{\"subsonic-response\":{\"status\":\"ok\",\"scanStatus\":{\"scanning\":true,\"count\":5}}}", ApiResponse.class);
        // The server's answer to the rescan, as when a scan runs already: the scan is followed to its end.
        Call startScan = ((lj2) client.k.n).b(client.getParams());
        // The callback is handed the canned answer directly, as Retrofit would hand it over, so
        // the started toast shows at once without a network round trip.
        new CallbackHolder(1, new z94(new oa4(settings, 1), 0)).onResponse(startScan, Response.success(running));
        assertEquals("Library scan started", ShadowToast.getTextOfLatestToast());
        Supysonic.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "Library scan finished".equals(ShadowToast.getTextOfLatestToast());
        });
    }
}
