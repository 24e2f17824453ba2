/*
 * Sets up the single activity. At creation it picks the navigation graph's first screen from the
 * saved sign-in and links the bottom bar and the navigation controller in both directions. It
 * shows or hides the bar and the player sheet by sign-in and, on a fresh start only, runs one-off
 * work: the metered-network warning, a shortcut, the starred-song download and an asset link.
 * Every start connects a MediaBrowser and pings the server, and every stop releases that
 * connection. Fragments and callbacks call back through its public fields and methods to show
 * notices, open entries, collapse the player or log out.
 */
package com.melrobex.tempus.ui.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.session.MediaBrowser;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.App;
import com.melrobex.tempus.service.MediaService;

import unnamed.ActivityRunnable;
import unnamed.ChildCallback;
import unnamed.ConnectionAlertDialogFragment;
import unnamed.DownloadCounter;
import unnamed.FilterEntries;
import unnamed.FilterEntry;
import unnamed.LinkUtils;
import unnamed.MainBinding;
import unnamed.MainDispatcher;
import unnamed.PlaybackController;
import unnamed.PlaybackQueue;
import unnamed.PlayerHolder;
import unnamed.ResponseHooks;
import unnamed.ResultKey;
import unnamed.ServerCheckCallback;
import unnamed.ServerPingCallback;
import unnamed.ServerPreferences;
import unnamed.SharedUiUtils;
import unnamed.SnackbarHolder;
import unnamed.SongListConsumer;
import unnamed.WindowHost;
import unnamed.oa4;

/**
 * The start: hosts the navigation graph, whose first screen is the home screen when signed in to a
 * server and the login screen otherwise, the player bottom sheet and the bottom navigation bar.
 */
public class MainActivity extends WindowHost {
    public static int initMarker;
    public NavHostFragment navHost;
    /**
     * Taken from the nav host once in onCreate; the graph change, both bar listeners and logout
     * all go through it.
     */
    public NavController navController;
    /** The activity's views; screens and snackbars are shown in the container. */
    public MainBinding binding;
    /**
     * Built on the nav host's container; onServerUnreachable makes its snackbar on that container.
     */
    public SnackbarHolder snackbarHolder;
    /** The navigation, as links and settings use it (the field hides the R class here). */
    public ResultKey R;
    /** The bottom navigation bar. */
    public NavigationBar S;
    /**
     * Created in onCreate; getSnackbarAnchor, N and collapseBottomSheet dereference it, so they
     * must not be called before onCreate has run.
     */
    public PlayerSheet bottomSheet;
    /** The notice that the server does not answer, while it is shown. */
    public Snackbar unreachableNotice;
    /**
     * The activity's browser of the media service, through which the sheets play; null while the
     * activity has none.
     */
    public ListenableFuture<MediaBrowser> downloadSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so anything it changes on the activity is already in
        // place when the views are inflated.
        PlaybackController.onThemeChanged(this);
        setContentView(com.melrobex.degoogled.tempus.R.layout.activity_main);
        // The nav host lives in the layout, so this lookup must come after setContentView.
        navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(com.melrobex.degoogled.tempus.R.id.nav_host_fragment);
        navController = navHost.getNavController();
        // Signed in to a server: the home screen comes first, in place of the login screen.
        if (savedInstanceState == null && App.getPreferences().getBoolean("setup_done", false)
                && App.getPreferences().getString("server", null) != null) {
            // Only on a fresh start: after recreation the controller restores its own graph and
            // back stack, and setting the graph again would throw them away.
            NavGraph graph = navController.getNavInflater().inflate(com.melrobex.degoogled.tempus.R.xml.nav_graph);
            graph.setStartDestination(com.melrobex.degoogled.tempus.R.id.homeFragment);
            navController.setGraph(graph, null);
        }
        R = new ResultKey(navController);
        FrameLayout container = findViewById(com.melrobex.degoogled.tempus.R.id.nav_host_fragment);
        // The first child of the content view is the root of the inflated activity layout.
        binding = new MainBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), container);
        snackbarHolder = new SnackbarHolder(container);
        S = new NavigationBar(findViewById(com.melrobex.degoogled.tempus.R.id.bottom_navigation));
        // Signed in, the bar switches between the home and the library screens, and marks the one shown.
        BottomNavigationView navigation = (BottomNavigationView) S.view;
        // Launching single-top stops a second tap on the current item from stacking a copy, and
        // popping up to the home screen, which is kept, stops tab switches from building a long
        // back stack. For example, home, then library, then home leaves only home on the stack.
        navigation.setOnItemSelectedListener(item -> {
            navController.navigate(item.getItemId(), null, new NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(com.melrobex.degoogled.tempus.R.id.homeFragment, false).build());
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // Screens missing from the bar's menu have no item, so the bar keeps its last mark
            // while they are shown.
            MenuItem item = navigation.getMenu().findItem(destination.getId());
            if (item != null) {
                item.setChecked(true);
            }
        });
        // The same test as for the start screen but without the savedInstanceState check, so a
        // recreated activity still shows the bar and the sheet.
        boolean signedIn = App.getPreferences().getBoolean("setup_done", false)
                && App.getPreferences().getString("server", null) != null;
        S.w(signedIn);
        View sheet = findViewById(com.melrobex.degoogled.tempus.R.id.player_bottom_sheet);
        bottomSheet = new PlayerSheet(sheet, new PlayerHolder(BottomSheetBehavior.from(sheet)));
        // Signed in, the player sheet is there, hidden until something plays.
        bottomSheet.content.update(false);
        N(signedIn);
        // On a metered network a fresh start warns about data use, and offers data-saving mode.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Checked only on a fresh start, so a rotation does not show the warning again; the null
        // check covers a missing connectivity service.
        if (savedInstanceState == null && connectivity != null && connectivity.isActiveNetworkMetered()) {
            new ConnectionAlertDialogFragment().show(getSupportFragmentManager(), null);
        }
        // Started from a pinned shortcut while signed in: opens what it pins.
        String shortcutType = getIntent().getStringExtra("SHORTCUT_TYPE");
        if (savedInstanceState == null && signedIn && shortcutType != null) {
            // Passes false, so the player sheet is not collapsed here.
            openEntry(FilterEntries.create(shortcutType, getIntent().getStringExtra("SHORTCUT_ID")), false);
        }
        // With the starred songs kept for offline use, a fresh start downloads those not yet downloaded.
        if (savedInstanceState == null && signedIn && App.getPreferences().getBoolean("sync_starred_tracks_for_offline_use", false)) {
            SharedUiUtils.fetchApiResponse(new SongListConsumer(getApplicationContext(), DownloadCounter.syncGeneration.get(), 1));
        }
        // Started to view an asset link while signed in: opens its item.
        if (savedInstanceState == null && signedIn) {
            openAssetLink(getIntent());
        }
    }

    /** Opens the item of an asset link (subsonic-asset://TYPE/ID) that the intent views. */
    private void openAssetLink(Intent intent) {
        // Other intents, such as a plain launch, carry no view action or no data and are ignored.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            // Passes true, so the player sheet is collapsed and the opened item is in view.
            openEntry(LinkUtils.parse(intent.getData()), true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new connection on every start, paired with the release in onStop, so the activity
        // holds a browser only between those two calls.
        downloadSession = MediaService.connect(this);
        // Both listeners run on the main dispatcher once the future completes, whether it
        // connected, failed or was cancelled.
        downloadSession.addListener(new ActivityRunnable(this, 0), MainDispatcher.INSTANCE);
        downloadSession.addListener(new ActivityRunnable(this, 1), MainDispatcher.INSTANCE);
        // Mode 0, which may switch addresses, is used only when the server has an address to
        // switch to; otherwise mode 1 only gives notice.
        checkServer(ServerPreferences.isSwitchable() ? 0 : 1);
    }

    @Override
    protected void onStop() {
        // Released before super.onStop; a connection still pending is cancelled, which y then
        // detects through isCancelled.
        MediaBrowser.releaseFuture(downloadSession);
        super.onStop();
    }

    /**
     * Pings the server at the address in use, when signed in to one. Mode 0 may switch to the
     * other address when it does not answer, mode 1 only gives notice; an answer tells whether
     * the server speaks OpenSubsonic.
     */
    public void checkServer(int mode) {
        // Because of the short-circuit, ResponseHooks.begin is called only when an address is in
        // use, and the ping goes out only when it returns true.
        if (ServerPreferences.getInUseServerAddress() != null && ResponseHooks.begin()) {
            // The ping is asynchronous; its answer comes back to this activity through
            // ServerCheckCallback, which carries the mode.
            App.getSubsonicClient(false).getApi().ping2().enqueue(new ServerPingCallback(new ServerCheckCallback(this, mode)));
        }
    }

    /** The address in use changed: checks the server there, giving notice if it does not answer. */
    public void onServerAddressChanged() {
        checkServer(1);
    }

    /** Gives notice that the server does not answer, at most once a day. */
    public void onServerUnreachable() {
        // Records when the notice was shown, in milliseconds since the epoch.
        App.getPreferences().edit().putLong("server_unreachable", System.currentTimeMillis()).apply();
        // Indefinite, so the notice stays until it is dismissed; the OK action has an empty
        // handler because tapping a snackbar action dismisses the snackbar.
        unreachableNotice = Snackbar.make(snackbarHolder.container, com.melrobex.degoogled.tempus.R.string.server_unreachable_notice,
                Snackbar.LENGTH_INDEFINITE).setAnchorView(getSnackbarAnchor()).setAction(android.R.string.ok, view -> { });
        // Clearing the field on dismissal means that a non-null unreachableNotice marks a notice
        // that is shown or about to be shown.
        unreachableNotice.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                unreachableNotice = null;
            }
        });
        unreachableNotice.show();
    }

    /**
     * Returns the support fragment manager under this short name for callers that use it.
     */
    public FragmentManager m() {
        return getSupportFragmentManager();
    }

    /** The view snackbars sit above: the player sheet or else the navigation bar, if shown; else none. */
    public View getSnackbarAnchor() {
        // The sheet's view can be visible while its behaviour has hidden it, so both conditions
        // must hold before snackbars anchor to it.
        if (bottomSheet.view.getVisibility() == View.VISIBLE && bottomSheet.content.sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            return bottomSheet.view;
        }
        // Returning null lets the snackbar sit at the bottom of its container.
        return S.view.getVisibility() == View.VISIBLE ? S.view : null;
    }

    /**
     * Once the browser is connected, when signed in to a server: an empty player gets the saved
     * queue back. A connection cancelled as the activity stopped ends here.
     */
    public void y() {
        // The address check comes first, so a signed-out activity never queries the future.
        if (ServerPreferences.getInUseServerAddress() != null && !downloadSession.isCancelled()) {
            PlaybackQueue.check(downloadSession);
        }
    }

    public void collapseBottomSheet() {
        // Passes false to setExpanded, so the sheet is collapsed, not hidden.
        bottomSheet.content.setExpanded(false);
    }

    /** Shows or hides the player bottom sheet. */
    public void N(boolean visible) {
        // GONE rather than INVISIBLE, so the sheet takes no space and getSnackbarAnchor passes
        // over it.
        bottomSheet.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the navigation bar and the player sheet again, as on leaving the settings screen, while
     * signed in to a server.
     */
    public void P() {
        // Here sign-in is judged only by the address in use, not by the setup_done flag that
        // onCreate also checks.
        boolean signedIn = ServerPreferences.getInUseServerAddress() != null;
        S.w(signedIn);
        N(signedIn);
    }

    /**
     * Logs out: forgets the server login and goes
     * back to the login screen, with the navigation bar and the player sheet hidden.
     */
    public void onConfirmed() {
        oa4.forgetLogin();
        S.w(false);
        N(false);
        // Popping up to the graph's own id, inclusive, clears the whole back stack, so Back from
        // the login screen leaves the app instead of returning to a signed-in screen.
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
        /**
         * Public so that getSnackbarAnchor and other callers can test its visibility.
         */
        public final View view;

        NavigationBar(View view) {
            this.view = view;
        }

        /** Shows or hides the bar. */
        public void w(boolean visible) {
            // GONE rather than INVISIBLE, so the bar gives up its space while it is hidden.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The player bottom sheet: its view and the holder of its behaviour. */
    public static final class PlayerSheet {
        public final View view;
        /**
         * getSnackbarAnchor reads the sheet's state through this holder, and collapseBottomSheet
         * collapses the sheet through it.
         */
        public final PlayerHolder content;

        PlayerSheet(View view, PlayerHolder content) {
            this.view = view;
            this.content = content;
        }
    }
}
