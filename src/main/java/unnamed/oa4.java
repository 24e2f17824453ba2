/*
 * Settings actions around the server connection. Toasts report a scan's start, failure and end;
 * forgetLogin wipes every stored server key and marks setup as not done; run hands the logout to
 * the fragment's r0.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;

/**
 * Settings actions on the fragment: kind 1 reports whether a library scan started (accept) and
 * when it ended, kind 2 logs out (run).
 */
public final class oa4 implements Runnable {
    /**
     * Every preference key removed on logout; a new server-related key that is missing here
     * survives logout.
     */
    public static final String[] SERVER_KEYS = {
            "server_id", "server", "user", "password", "in_use_server_address", "local_address", "client_cert", "custom_headers"};

    public final qa4 fragment;
    public final int kind;

    public oa4(qa4 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void accept(Boolean started) {
        // A null started throws NullPointerException on unboxing; true shows the started message,
        // false the failed one.
        Toast.makeText(App.getInstance(), started ? R.string.settings_scan_started : R.string.settings_scan_failed, Toast.LENGTH_SHORT).show();
    }

    /** Tells that the server's library scan has ended. */
    public void onScanEnded() {
        Toast.makeText(App.getInstance(), R.string.settings_scan_ended, Toast.LENGTH_SHORT).show();
    }

    /** Forgets the server login: its preferences, and that setup is done. */
    public static void forgetLogin() {
        SharedPreferences.Editor editor = App.getPreferences().edit();
        for (String key : SERVER_KEYS) {
            editor.remove(key);
        }
        // apply writes asynchronously: the removals are visible in memory at once and reach disk
        // later.
        editor.apply();
        App.setSetupDone(false);
    }

    /** Logs out, back to the login screen. */
    @Override
    public void run() {
        // Only hands off to the fragment's r0; the logout itself happens in onConfirmed.
        fragment.r0.onConfirmed();
    }
}
