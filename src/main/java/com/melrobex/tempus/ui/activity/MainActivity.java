package com.melrobex.tempus.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;

/**
 * The start: hosts the navigation graph, whose first screen is the login screen.
 */
public class MainActivity extends AppCompatActivity {
    public NavHostFragment navHost;
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHost.getNavController();
    }
}
