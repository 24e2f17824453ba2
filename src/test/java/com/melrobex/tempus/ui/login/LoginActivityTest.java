/*
 * Drives the login activity's server page, the ServerEditor found by the tag "f4", against a local
 * supysonic server. fill writes the form with the server's address and low security on. The tests
 * press the editor's buttons and wait with the local await for toasts, the editor's serverList or
 * the home screen's adapter to change, because network answers and stored changes arrive on other
 * threads. Signing in stores the server, the user and the address in use in the preferences and
 * starts MainActivity, and the first test builds that activity from the intent.
 */
package com.melrobex.tempus.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.HomeFragment;
import com.melrobex.tempus.ui.fragment.LoginFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.ServerEditor;

/**
 * Against supysonic: from a start with nothing saved, the login screen opens the server page,
 * where a server is added, tested, saved, picked and signed in to, and the home screen shows its
 * albums; a wrong password ends in the ping's error, an empty field is refused before anything is
 * sent or saved, and a server added after a deletion leaves the others stored.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit answers on the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    private static ServerEditor open() {
        // SELECT_FRAGMENT 4 opens the pager on position 4, the server page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("SELECT_FRAGMENT", 4);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // The pager's adapter tags each page's fragment "f" and its position.
        return (ServerEditor) controller.get().getSupportFragmentManager().findFragmentByTag("f4");
    }

    private static void fill(ServerEditor editor, String name, String user, String password) {
        ((TextView) editor.formBinding.serverNameInput).setText(name);
        ((TextView) editor.formBinding.addressInput).setText(url);
        ((TextView) editor.formBinding.usernameInput).setText(user);
        ((TextView) editor.formBinding.passwordInput).setText(password);
        // supysonic takes no token, so the password is sent as it is.
        ((MaterialSwitch) editor.formBinding.lowSecuritySwitch).setChecked(true);
    }

    /** Runs the main looper until {@code done} holds, for answers that arrive from other threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times, 50 ms apart (about ten seconds), idling the main looper each
        // time so posted callbacks run; the final assert fails the test if done never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addsTestsSavesAndSignsInToAServer() throws Exception {
        // A start with nothing saved: the login screen's button opens the server page.
        Playback.bind();
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login fragment is read only after downloadSession is done, once the start has
        // settled on the login screen.
        await(() -> start.downloadSession.isDone());
        ((LoginFragment) start.navHost.getChildFragmentManager().getPrimaryNavigationFragment()).binding.addServerButton.performClick();
        // The button starts LoginActivity instead of navigating, so the started intent is built
        // into a real activity here.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        ServerEditor editor = (ServerEditor) controller.get().getSupportFragmentManager().findFragmentByTag("f4");
        fill(editor, "Home", "admin", "admin");

        editor.formBinding.testConnectionButton.performClick();
        awaitToast(editor.getString(R.string.la_server_toast_connection_ok));
        // The test button must be enabled again once the ping has answered.
        assertTrue(editor.formBinding.testConnectionButton.isEnabled());

        editor.binding.serverButton.performClick();
        // The created toast is shown at once, but the list fills later, hence the wait that
        // follows.
        assertEquals(editor.getString(R.string.la_server_toast_created), ShadowToast.getTextOfLatestToast());
        // An index above 0 is required, because position 0 is the entry the last test picks before
        // filling in a new server.
        await(() -> indexOf(editor, "Home") > 0);

        AutoCompleteTextView dropdown = (AutoCompleteTextView) editor.binding.serverDropdown;
        // The dropdown's listener is called directly with the position found; the view arguments
        // are null.
        dropdown.getOnItemClickListener().onItemClick(null, null, indexOf(editor, "Home"), 0);
        assertTrue(editor.binding.thirdButton.isEnabled());
        // A long press on the third button signs in; the preferences are read right after, with no
        // wait.
        editor.binding.thirdButton.performLongClick();

        SharedPreferences preferences = App.getPreferences();
        assertEquals(url, preferences.getString("server", null));
        assertEquals("admin", preferences.getString("user", null));
        assertEquals(url, preferences.getString("in_use_server_address", null));
        Intent next = shadowOf(editor.requireActivity()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login activity must finish once it has started the main activity.
        assertTrue(editor.requireActivity().isFinishing());

        // The app starts anew on the home screen, whose sections show the server's albums.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeFragment home = (HomeFragment) main.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The recently added section fills only after the server's albums arrive.
        await(() -> home.recentlyAddedAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.recentlyAddedSector.getVisibility());
    }

    @Test
    public void aWrongPasswordEndsInTheServersError() throws Exception {
        ServerEditor editor = open();
        fill(editor, "Home", "admin", "wrong");

        editor.formBinding.testConnectionButton.performClick();
        // The toast carries the server's error code and message as its text.
        awaitToast("40 - Wrong username or password.");
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        ServerEditor editor = open();
        // Waiting for the list means the -1 checked later says "not saved" and not "not loaded".
        await(() -> editor.serverList != null);
        fill(editor, "Nameless", "", "admin");

        // Both save and test are pressed with an empty user name; neither may send or store
        // anything.
        editor.binding.serverButton.performClick();
        editor.formBinding.testConnectionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the empty field is marked; no toast means no ping was sent, and -1 means nothing
        // was saved.
        assertNotNull(((TextInputLayout) editor.formBinding.usernameLayout).getError());
        assertNull(((TextInputLayout) editor.formBinding.passwordLayout).getError());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(-1, indexOf(editor, "Nameless"));
    }

    @Test
    public void aServerAddedAfterADeletionKeepsTheOthers() throws Exception {
        ServerEditor editor = open();
        await(() -> editor.serverList != null);
        for (String name : new String[] {"First", "Second"}) {
            fill(editor, name, "admin", "admin");
            editor.binding.serverButton.performClick();
            // Each server must appear in the list before the next one is filled in.
            await(() -> indexOf(editor, name) > 0);
        }
        AutoCompleteTextView dropdown = (AutoCompleteTextView) editor.binding.serverDropdown;
        // Picking First and pressing the second button deletes it, which the wait confirms.
        dropdown.getOnItemClickListener().onItemClick(null, null, indexOf(editor, "First"), 0);
        editor.binding.secondButton.performClick();
        await(() -> indexOf(editor, "First") == -1);

        // The new server takes an id that no stored one has: the second server stays.
        dropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
        fill(editor, "Third", "admin", "admin");
        editor.binding.serverButton.performClick();
        await(() -> indexOf(editor, "Third") > 0);
        // Second must still be listed after Third is saved.
        assertTrue(indexOf(editor, "Second") > 0);
    }

    private static int indexOf(ServerEditor editor, String name) {
        // A null list counts as not found, so callers wait for it before relying on -1.
        for (int i = 0; editor.serverList != null && i < editor.serverList.size(); i++) {
            if (editor.serverList.get(i).getServerName().equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
