/*
 * Shows the LAN layout, wires the toolbar's navigation button, and adds the pairing fragment only
 * on the first creation.
 */
package com.melrobex.tempus.lan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrobex.degoogled.tempus.R;

import unnamed.ClickHandler2;
import unnamed.LanPairingFragment;

/**
 * Screen for playing on LAN receivers, and for trusting the devices that want to play on this
 * one: it hosts LanPairingFragment under a toolbar that closes it.
 */
public class LanPlaybackActivity extends AppCompatActivity {
    public static final int SCREEN_ID = 20;
    public static int initMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lan_playback);
        MaterialToolbar toolbar = findViewById(R.id.lan_toolbar);
        toolbar.setNavigationOnClickListener(new ClickHandler2(20, this));
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.lan_fragment_container, new LanPairingFragment()).commit();
        }
    }
}
