package com.melrobex.tempus.lan;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen for playing on LAN receivers.
 */
public class LanPlaybackActivity extends AppCompatActivity {
    public static final int SCREEN_ID = 20;
    public static int initMarker;
}
