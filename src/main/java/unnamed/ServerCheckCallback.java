/*
 * Handles the reply to a server check for MainActivity in one of two modes fixed at construction.
 * On a null reply, mode 0 may switch to the alternate server address, rebuild the client and
 * reload the current screen; otherwise it shows the unreachable notice only when the stored
 * server_unreachable time is over a day old. Mode 1 never switches addresses and shows the notice
 * only when lv1.f fails for the two addresses and unreachableNotice is null. On a non-null reply,
 * both modes store the open flag, with null counting as false, and send pending favorites.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.SubsonicResponse;
import com.melrobex.tempus.ui.activity.MainActivity;

public final class ServerCheckCallback implements u43 {
    public final int mode;
    public final MainActivity activity;

    public ServerCheckCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void b(Object subsonicResponse) {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                SubsonicResponse response = (SubsonicResponse) subsonicResponse;
                int marker = MainActivity.initMarker;
                if (response == null) {
                    ResponseHooks.onResponse();
                    // Mode 0 goes on only when lv1.f holds for the saved and in-use addresses.
                    if (!lv1.f(ServerPreferences.getServerAddress(), ServerPreferences.getInUseServerAddress())) {
                        return;
                    }
                    String alternateAddress = ServerPreferences.getAlternateServerAddress();
                    // Switches only when an alternate exists and is not already in use, so an
                    // alternate that is already in use is never selected again here.
                    if (alternateAddress != null && !alternateAddress.equals(ServerPreferences.getInUseServerAddress())) {
                        ServerPreferences.switchServerAddress();
                        App app = App.getInstance();
                        app.getClass();
                        // Steps run in this order: switch addresses, save the in-use address,
                        // rebuild the client, then tell the activity.
                        App.getPreferences().edit().putString("in_use_server_address", alternateAddress).apply();
                        App.client = App.createClient();
                        mainActivity.onServerAddressChanged();
                        xz2 navController = new xz2(mainActivity.navHost.getNavController());
                        // The current destination is recorded so that it can be popped and opened
                        // again; on the login screen nothing is reloaded.
                        int destinationId = navController.g().s;
                        if (destinationId != R.id.loginFragment) {
                            // Clearing the ViewModel store before navigating again makes the
                            // reopened screen create new view models instead of reusing the old
                            // ones.
                            mainActivity.getViewModelStore().clear();
                            navController.p(destinationId, true);
                            navController.m(destinationId, null, null);
                            return;
                        }
                        return;
                    }
                    // Example: with a last report at time T, the check below lets the notice
                    // through only once currentTimeMillis passes T + 86400000.
                    App app = App.getInstance();
                    app.getClass();
                    // Only report an unreachable server once a day
                    if ((App.getPreferences().getLong("server_unreachable", 0L) + 86400000) >= System.currentTimeMillis()) {
                        return;
                    }
                } else {
                    boolean openSubsonic = false;
                    ResponseHooks.onResponse();
                    // A null flag counts as false.
                    if (response.getOpenSubsonic() != null && response.getOpenSubsonic().booleanValue()) {
                        openSubsonic = true;
                    }
                    ServerPreferences.setOpenSubsonic(openSubsonic);
                    // The server answers: the stars kept while it did not are sent now.
                    new MultiTypeWrapper(0).sendFavorites();
                    return;
                }
                // Reached only from the null-reply path once the daily check lets it through.
                mainActivity.onServerUnreachable();
                return;
            }
            default: {
                SubsonicResponse response = (SubsonicResponse) subsonicResponse;
                int marker = MainActivity.initMarker;
                // Unlike mode 0, the hook runs before the null check, for every reply.
                ResponseHooks.onResponse();
                if (response == null) {
                    // All three conditions must hold: lv1.f fails, no notice is set, and the last
                    // report is more than 86400000 ms old.
                    if (!lv1.f(ServerPreferences.getServerAddress(), ServerPreferences.getInUseServerAddress()) && mainActivity.unreachableNotice == null) {
                        App app = App.getInstance();
                        app.getClass();
                        if ((App.getPreferences().getLong("server_unreachable", 0L) + 86400000) < System.currentTimeMillis()) {
                            mainActivity.onServerUnreachable();
                            return;
                        }
                        return;
                    }
                    return;
                }
                boolean openSubsonic = false;
                if (response.getOpenSubsonic() != null && response.getOpenSubsonic().booleanValue()) {
                    openSubsonic = true;
                }
                ServerPreferences.setOpenSubsonic(openSubsonic);
                new MultiTypeWrapper(0).sendFavorites();
                return;
            }
        }
    }
}
