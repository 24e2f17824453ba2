package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import com.melrobex.tempus.ui.fragment.SettingsFragment;

import com.melrobex.tempus.App;
import com.melrobex.tempus.ui.activity.MainActivity;

/**
 * The settings screen. r0 is the hosting activity, s0 the view model, v0 the equalizer while one
 * exists; w0 says loudness is on and x0 that an imported EQ profile waits for the equalizer. u0
 * picks the download folder and z0 an EQ profile file.
 */
public final class qa4 extends SettingsFragment {
    public MainActivity r0;
    public aa4 s0;
    public pr v0;
    public boolean w0;
    public boolean x0;
    public final Handler l0 = new Handler(Looper.getMainLooper());
    public Launcher u0;
    public Launcher z0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        r0 = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s0 = new ViewModelProvider(this).get(aa4.class);
        w0 = App.getPreferences().getBoolean("loudness", false);
        v0 = triplet.effects;
        SettingsChangeHandler folderHandler = new SettingsChangeHandler(this, 11);
        u0 = new Launcher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> folderHandler.b(new k5(result.getResultCode(), result.getData()))));
        SettingsChangeHandler profileHandler = new SettingsChangeHandler(this, 18);
        z0 = new Launcher(registerForActivityResult(new ActivityResultContracts.OpenDocument(), profileHandler::b));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(requireContext()));
    }

    public Context V() {
        return requireContext();
    }

    public yg T() {
        return new yg(requireActivity());
    }

    public String p(int resId, Object... args) {
        return getString(resId, args);
    }

    public void c0(Intent intent) {
        startActivity(intent);
    }

    /** Shows the name of the imported EQ profile. */
    public void g0() {
        Preference preference = findPreference("parametric_eq");
        if (preference != null) {
            preference.setSummary(App.getPreferences().getString("parametric_eq_name", null));
        }
    }

    /** Shows the chosen download folder, or none. */
    public void i0() {
        Preference preference = findPreference("download_folder");
        if (preference != null) {
            preference.setSummary(sg1.D());
        }
    }

    /** Shows the storage choice again, which only a custom download folder hides. */
    public void k0() {
        Preference preference = findPreference("download_storage");
        if (preference != null) {
            preference.setVisible(true);
        }
    }

    /** A registered activity result launcher; a starts it with the input. */
    public static final class Launcher {
        public final ActivityResultLauncher launcher;

        public Launcher(ActivityResultLauncher launcher) {
            this.launcher = launcher;
        }

        public void a(Object input) {
            launcher.launch(input);
        }
    }
}
