/*
 * Signs in to a Supysonic server started once for the class and opens the home screen in
 * Robolectric. It then uses the rearrangement dialog to uncheck the first row, move the fifth row
 * to the top and save. Finally it checks the rebuilt home screen's section views by their order
 * and visibility. The main looper is idled after each step that posts work, because fragments and
 * dialogs only appear once their queued transactions run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.HomeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Against supysonic: from the home screen the user opens the rearrangement dialog, hides
 * discovery and drags recently added to the top; saved, the home screen shows its sections so.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRearrangementDialogFragmentTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit chooses a main-thread callback executor only when this property reads Dalvik,
        // so callbacks land on the looper that the test idles.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    @Test
    public void hiddenAndMovedSectionsShowSoOnTheHomeScreen() throws Exception {
        Supysonic.signIn(url, "rearrange-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        home.binding.rearrangeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is expected to be the home fragment's only child fragment.
        HomeRearrangementDialogFragment dialog = (HomeRearrangementDialogFragment) home.getChildManager().getFragments().get(0);
        RecyclerView rows = (RecyclerView) dialog.binding.secondary;
        // A RecyclerView creates no row views until it is measured and laid out; the 1000 by 2000
        // layout makes the rows exist for getChildAt and findViewHolderForAdapterPosition.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(9, rows.getAdapter().getItemCount());
        ((CheckBox) rows.getChildAt(0)).performClick(); // discovery
        // The holder at adapter position 4 is moved to position 0; the assertion below expects
        // that row to be recently added.
        new SectorTouchCallback(dialog).onMove(rows, rows.findViewHolderForAdapterPosition(4), rows.findViewHolderForAdapterPosition(0));
        ((ScreenHost) dialog.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Fetched again from the navigation host, so the checks see whichever fragment is primary
        // after saving.
        HomeFragment again = (HomeFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Order is checked by identity: the section list's first child must be the recently added
        // section's own view.
        assertEquals(again.binding.recentlyAddedSector, again.binding.sectorList.getChildAt(0));
        // Waits for the section's adapter to fill from the server before its visibility is
        // checked.
        Supysonic.await(() -> again.recentlyAddedAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, again.binding.recentlyAddedSector.getVisibility());
        assertEquals(View.GONE, again.binding.discoverySector.getVisibility());
        // The hidden section's adapter stays empty, so nothing was loaded into it.
        assertEquals(0, again.discoveryAdapter.getItemCount());
    }
}
