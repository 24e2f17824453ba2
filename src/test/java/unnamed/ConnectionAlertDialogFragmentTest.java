/*
 * Checks the data-use warning that MainActivity shows at start, depending on the active network's
 * type. start sets that type in Robolectric's ConnectivityManager, binds playback, builds a new
 * activity and returns the warning fragment, or null when none was added. Preferences persist
 * across the starts within the test, so each start sees the data-saving choice made by the one
 * before.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.SettingsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * On a metered network the start warns about data use; its neutral button turns on
 * data-saving mode, after which the warning no longer offers it until the settings turn it off.
 * Wi-Fi starts without it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionAlertDialogFragmentTest {
    /**
     * Returns the first ConnectionAlertDialogFragment among the activity's fragments, or null when
     * the warning was not added.
     */
    private static ConnectionAlertDialogFragment start(int networkType) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, networkType, 0, true, NetworkInfo.State.CONNECTED));
        Playback.bind();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles so the fragment added during setup is committed before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConnectionAlertDialogFragment) {
                return (ConnectionAlertDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void warnsOnMeteredNetworksAndTurnsOnDataSaving() {
        ConnectionAlertDialogFragment warning = start(ConnectivityManager.TYPE_MOBILE);
        ScreenHost dialog = (ScreenHost) warning.dialog;
        assertTrue(dialog.isShowing());

        // -3 is the neutral button, the one that turns on data-saving mode.
        dialog.getButton(-3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.getPreferences().getBoolean("data_saving_mode", false));
        assertFalse(dialog.isShowing());

        ConnectionAlertDialogFragment second = start(ConnectivityManager.TYPE_MOBILE);
        ScreenHost again = (ScreenHost) second.dialog;
        assertTrue(again.isShowing());
        // With data saving already on, the neutral button is hidden rather than offered again.
        assertEquals(View.GONE, again.getButton(-3).getVisibility());
        // Turned off in the settings, data saving is offered again.
        SettingsFragmentTest.openSettings((MainActivity) second.requireActivity()).findPreference("data_saving_mode").performClick();
        assertEquals(View.VISIBLE, ((ScreenHost) start(ConnectivityManager.TYPE_MOBILE).dialog).getButton(-3).getVisibility());

        // Wi-Fi is not metered, so no warning fragment is added at all.
        assertEquals(null, start(ConnectivityManager.TYPE_WIFI));
    }
}
