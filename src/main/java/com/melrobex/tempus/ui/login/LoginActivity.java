package com.melrobex.tempus.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrobex.degoogled.tempus.R;

import unnamed.ServerEditor;

/**
 * The login activity: shows the server page, where a server is added, tested, saved and picked
 * to sign in.
 */
public class LoginActivity extends AppCompatActivity {
    public static int SCREEN_ID;
    public static int initMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.login_container, new ServerEditor()).commit();
        }
    }
}
