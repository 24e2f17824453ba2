/*
 * Sets up the login screen. The toolbar and the tab strip are shown or hidden by the intent
 * extras, and a ViewPager2 adapter builds the five pages. A TabLayoutMediator labels each tab from
 * TAB_TITLES. Position 4 is the ServerEditor and positions 0 to 3 come from OnboardingPage.of. The
 * starting page is set only on a fresh start, so a recreated activity keeps the page that was
 * open.
 */
package com.melrobex.tempus.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melrobex.degoogled.tempus.R;

import unnamed.ClickHandler2;
import unnamed.ServerEditor;

/**
 * The login activity: the first-run pages (greeter, permission, backup, themes and the server page,
 * where a server is added, tested, saved and picked to sign in) as tabs. Settings reopens one page
 * with the extras SELECT_FRAGMENT (the page), HIDE_TAB_LAYOUT and HIDE_TOPAPPBAR_LAYOUT.
 */
public class LoginActivity extends AppCompatActivity {
    public static int SCREEN_ID;
    public static int initMarker;
    /**
     * Titles in page order. The array's length is the page count, so a new page needs a title here
     * and a case in createFragment.
     */
    private static final int[] TAB_TITLES = {R.string.la_tab_greeter, R.string.la_tab_permission, R.string.la_tab_backup,
            R.string.la_tab_themes, R.string.la_tab_server};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Intent intent = getIntent();
        MaterialToolbar toolbar = findViewById(R.id.login_toolbar);
        // A click on the navigation icon goes to ClickHandler2 kind 21 with this activity.
        toolbar.setNavigationOnClickListener(new ClickHandler2(21, this));
        toolbar.setVisibility(intent.getBooleanExtra("HIDE_TOPAPPBAR_LAYOUT", false) ? View.GONE : View.VISIBLE);
        TabLayout tabs = findViewById(R.id.login_tab_layout);
        tabs.setVisibility(intent.getBooleanExtra("HIDE_TAB_LAYOUT", false) ? View.GONE : View.VISIBLE);
        ViewPager2 pager = findViewById(R.id.login_view_pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // OnboardingPage has texts only for 0 to 3, so position 4 must stay the server
                // page here.
                return position == 4 ? new ServerEditor() : OnboardingPage.of(position);
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        // attach must follow setAdapter, because the mediator builds its tabs from the adapter's
        // count.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        // On recreation ViewPager2 restores its own position, and setting it again would jump back
        // to the requested page. SELECT_FRAGMENT 4 opens the server page directly without
        // scrolling; without the extra the greeter opens.
        if (savedInstanceState == null) {
            pager.setCurrentItem(intent.getIntExtra("SELECT_FRAGMENT", 0), false);
        }
    }
}
