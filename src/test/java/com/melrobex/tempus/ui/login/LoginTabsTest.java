/*
 * Builds the login activity with no extras and checks the titles on its tab bar and its starting
 * page. It then builds it with extras that hide the tabs, keep the toolbar and select page 4, and
 * checks that the pager lands on the server editor.
 */
package com.melrobex.tempus.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melrobex.degoogled.tempus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServerEditor;

/**
 * The login activity's first-run pages as tabs, and one page opened alone with the tabs
 * hidden, as Settings and the login screen open it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTabsTest {
    @Test
    public void showsFiveTitledTabs() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.login_tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // The titles must appear in page order; the server page comes last, at position 4.
        int[] titles = {R.string.la_tab_greeter, R.string.la_tab_permission, R.string.la_tab_backup, R.string.la_tab_themes,
                R.string.la_tab_server};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(activity.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        }
        // With no SELECT_FRAGMENT the pager starts on the first page.
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.login_view_pager)).getCurrentItem());
    }

    @Test
    public void opensTheServerPageWithTheTabsHidden() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("HIDE_TAB_LAYOUT", true).putExtra("HIDE_TOPAPPBAR_LAYOUT", false).putExtra("SELECT_FRAGMENT", 4);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Hidden tabs are GONE, not INVISIBLE, so they take no space above the page.
        assertEquals(View.GONE, activity.findViewById(R.id.login_tab_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_toolbar).getVisibility());
        assertEquals(4, ((ViewPager2) activity.findViewById(R.id.login_view_pager)).getCurrentItem());
        // The pager tags each page "f" plus its position, so "f4" is the server page.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f4") instanceof ServerEditor);
    }
}
