package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.ui.login.LoginActivity;

/**
 * Settings actions on the fragment: kind 1 reports whether a library scan started (accept), kind 2
 * logs out (run).
 */
public final class oa4 implements Runnable {
    public static final String[] SERVER_KEYS = {
            "server_id", "server", "user", "password", "in_use_server_address", "local_address", "client_cert", "custom_headers"};

    public final qa4 fragment;
    public final int kind;

    public oa4(qa4 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void accept(Boolean started) {
        Toast.makeText(fragment.V(), started ? R.string.settings_scan_started : R.string.settings_scan_failed, Toast.LENGTH_SHORT).show();
    }

    /** Forgets the server login: its preferences, and that setup is done. */
    public static void forgetLogin() {
        SharedPreferences.Editor editor = App.getPreferences().edit();
        for (String key : SERVER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
        App.setSetupDone(false);
    }

    /** Forgets the server login and opens the login screen in place of this activity. */
    @Override
    public void run() {
        forgetLogin();
        fragment.c0(new Intent(fragment.T(), LoginActivity.class));
        fragment.r0.finish();
    }
}
