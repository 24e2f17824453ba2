package com.melrobex.tempus.ui.activity;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrobex.tempus.App;

import unnamed.ChildCallback;
import unnamed.ConnectionAlertDialogFragment;
import unnamed.FilterEntry;
import unnamed.MainBinding;
import unnamed.PlayerHolder;
import unnamed.ResultKey;
import unnamed.SnackbarHolder;
import unnamed.oa4;

/**
 * The start: hosts the navigation graph, whose first screen is the login screen, the player
 * bottom sheet and the bottom navigation bar.
 */
public class MainActivity extends AppCompatActivity {
    public NavHostFragment navHost;
    public NavController navController;
    /** The activity's views; screens and snackbars are shown in the container. */
    public MainBinding binding;
    public SnackbarHolder snackbarHolder;
    /** The navigation, as links and settings use it (the field hides the R class here). */
    public ResultKey R;
    /** The bottom navigation bar. */
    public NavigationBar S;
    public PlayerSheet bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.melrobex.degoogled.tempus.R.layout.activity_main);
        navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(com.melrobex.degoogled.tempus.R.id.nav_host_fragment);
        navController = navHost.getNavController();
        R = new ResultKey(navController);
        FrameLayout container = findViewById(com.melrobex.degoogled.tempus.R.id.nav_host_fragment);
        binding = new MainBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), container);
        snackbarHolder = new SnackbarHolder(container);
        S = new NavigationBar(findViewById(com.melrobex.degoogled.tempus.R.id.bottom_navigation));
        View sheet = findViewById(com.melrobex.degoogled.tempus.R.id.player_bottom_sheet);
        bottomSheet = new PlayerSheet(sheet, new PlayerHolder(BottomSheetBehavior.from(sheet)));
        // On a metered network a fresh start warns about data use, and offers data-saving mode.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (savedInstanceState == null && connectivity != null && connectivity.isActiveNetworkMetered()) {
            new ConnectionAlertDialogFragment().show(getSupportFragmentManager(), null);
        }
    }

    public FragmentManager m() {
        return getSupportFragmentManager();
    }

    /** The view snackbars sit above: the player sheet or else the navigation bar, if shown; else none. */
    public View getSnackbarAnchor() {
        if (bottomSheet.view.getVisibility() == View.VISIBLE) {
            return bottomSheet.view;
        }
        return S.view.getVisibility() == View.VISIBLE ? S.view : null;
    }

    public void collapseBottomSheet() {
        bottomSheet.content.setExpanded(false);
    }

    /** Shows or hides the player bottom sheet. */
    public void N(boolean visible) {
        bottomSheet.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the navigation bar and the player sheet again, as on leaving the settings screen. */
    public void P() {
        S.w(true);
        N(true);
    }

    /**
     * Logs out: forgets the server login and goes
     * back to the login screen, with the navigation bar and the player sheet hidden.
     */
    public void onConfirmed() {
        SharedPreferences.Editor editor = App.getPreferences().edit();
        for (String key : oa4.SERVER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
        App.setSetupDone(false);
        App.client = null;
        S.w(false);
        N(false);
        navController.navigate(com.melrobex.degoogled.tempus.R.id.loginFragment, null,
                new NavOptions.Builder().setPopUpTo(navController.getGraph().getId(), true).build());
    }

    /** Opens what the entry links to (song, album, artist, playlist, genre or year). */
    public void openEntry(FilterEntry entry, boolean collapsePlayer) {
        if (collapsePlayer) {
            collapseBottomSheet();
        }
        new ChildCallback(this).handleLink(entry);
    }

    /** The bottom navigation bar. */
    public static final class NavigationBar {
        public final View view;

        NavigationBar(View view) {
            this.view = view;
        }

        /** Shows or hides the bar. */
        public void w(boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The player bottom sheet: its view and the holder of its behaviour. */
    public static final class PlayerSheet {
        public final View view;
        public final PlayerHolder content;

        PlayerSheet(View view, PlayerHolder content) {
            this.view = view;
            this.content = content;
        }
    }
}
