package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import com.melrobex.tempus.ui.fragment.SettingsFragment;

import com.melrobex.degoogled.tempus.R;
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
        bindDownloadPreferences();
    }

    /** The download entries: storage, folder, Wi-Fi only, starred sync, repair and delete. */
    void bindDownloadPreferences() {
        addPreferencesFromResource(R.xml.download_preferences);
        findPreference("download_storage").setVisible(sg1.D() == null);
        findPreference("download_storage").setOnPreferenceChangeListener((preference, value) -> {
            DownloadUtil.i();
            return true;
        });
        findPreference("download_folder").setOnPreferenceClickListener(new SettingsChangeHandler(this, 11));
        findPreference("download_wifi_only").setOnPreferenceChangeListener(new SettingsChangeHandler(this, 17));
        findPreference("sync_starred_tracks_for_offline_use").setOnPreferenceChangeListener(new SettingsChangeHandler(this, 0));
        findPreference("sync_starred_artists_for_offline_use").setOnPreferenceChangeListener(new SettingsChangeHandler(this, 4));
        findPreference("repair_downloads").setOnPreferenceClickListener(preference -> {
            // One repair at a time; StartupTask 3 lets the next one start when it ends.
            if (DownloadRepair.running.compareAndSet(false, true)) {
                runDownloadTask(new DownloadCleanupTask(requireActivity().getApplication(), new DownloadRepository(), new ResultHandler3()),
                        R.string.settings_downloads_repaired, 3);
            }
            return true;
        });
        findPreference("delete_downloads").setOnPreferenceClickListener(preference -> {
            runDownloadTask(null, R.string.settings_downloads_deleted, 2);
            return true;
        });
        i0();
    }

    /**
     * Runs StartupTask of the kind in the background, then the cleanup (SimpleTask 23) if given,
     * and tells so.
     */
    void runDownloadTask(DownloadCleanupTask cleanup, int doneMessage, int kind) {
        Context context = requireContext().getApplicationContext();
        ResultHandler3 done = new ResultHandler3();
        done.observe(this, value -> Toast.makeText(context, doneMessage, Toast.LENGTH_SHORT).show());
        new Thread(() -> {
            new StartupTask(context, kind).run();
            if (cleanup != null) {
                new SimpleTask(23, cleanup).run();
            }
            done.emit(kind);
        }).start();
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
