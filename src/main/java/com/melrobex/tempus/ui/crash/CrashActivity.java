/*
 * Hosts the crash screen. onCreate sets the layout and hands the bottom navigation's item
 * selections to a MultiCallback built with this activity, then shows CrashInfoFragment first.
 * After that, showFragment swaps pages in crash_container, each under its own tag.
 */
package com.melrobex.tempus.ui.crash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melrobex.degoogled.tempus.R;

import unnamed.CrashInfoFragment;
import unnamed.MultiCallback;

/**
 * The crash screen, which CustomActivityOnCrash opens after an uncaught exception (its intent
 * carries the crash): the info, logs and export pages, chosen in its navigation bar (MultiCallback).
 */
public class CrashActivity extends AppCompatActivity {
    public static int CLASS_INIT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        ((BottomNavigationView) findViewById(R.id.crash_navigation)).setOnItemSelectedListener(new MultiCallback(0, this));
        // Only on a fresh start: after a recreation the fragment manager restores the page that
        // was shown, and adding the info page again would replace it.
        if (savedInstanceState == null) {
            showFragment(new CrashInfoFragment(), "Crash Landing");
        }
    }

    /** Shows the page in place of the one shown. */
    public void showFragment(Fragment fragment, String tag) {
        // replace removes whatever fragment is in crash_container before adding the new one, so
        // pages shown through here never stack; commit is asynchronous and runs later on the main
        // thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.crash_container, fragment, tag).commit();
    }
}
