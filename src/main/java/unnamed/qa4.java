/*
 * A settings fragment that wires preferences to actions. onAttach keeps the MainActivity. onCreate
 * makes the view model, reads the loudness switch, takes the player's effects and registers two
 * result launchers, whose results go to SettingsChangeHandler kinds 11 and 18; the registration
 * happens before the fragment starts, as the activity result API requires. bindPreferences walks
 * the preference tree recursively, attaching one listener per key, and on the root screen it also
 * binds the download entries. g0, i0 and k0 re-read stored values into summaries and visibility
 * after a change.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.melrobex.degoogled.tempus.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.Share;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.SettingsFragment;
import com.melrobex.tempus.util.ClickablePreferenceCategory;
import com.melrobex.tempus.viewmodel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The settings screen (the navigation's settingsFragment). r0 is the hosting activity, s0 the
 * view model, v0 the equalizer while one exists; w0 says loudness is on and x0 that an imported EQ profile waits for the equalizer. u0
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
        // The cast throws ClassCastException if the host is not a MainActivity; r0 later supplies
        // the fragment manager for the share dialog.
        r0 = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment rather than to the activity.
        s0 = new ViewModelProvider(this).get(aa4.class);
        w0 = App.getPreferences().getBoolean("loudness", false);
        v0 = PlayerAudio.effects;
        SettingsChangeHandler folderHandler = new SettingsChangeHandler(this, 11);
        // The folder picker's result code and data are wrapped in k5 and handed to handler kind
        // 11.
        u0 = new Launcher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> folderHandler.b(new k5(result.getResultCode(), result.getData()))));
        SettingsChangeHandler profileHandler = new SettingsChangeHandler(this, 18);
        // OpenDocument delivers the chosen Uri, or null when the picker is cancelled, straight to
        // handler kind 18.
        z0 = new Launcher(registerForActivityResult(new ActivityResultContracts.OpenDocument(), profileHandler::b));
    }

    /**
     * The actions of the settings (click keys of SettingsChangeHandler by preference key, the
     * language's change key 14, the loudness switch's and pre-amp's 6, the LAN receiver's 12, the
     * shortcuts' own binding), and each collapsible category's settings shown only while it is
     * expanded.
     */
    @Override
    public void bindPreferences(PreferenceGroup group) {
        // Only the root screen carries the download entries, so they are bound once and not again
        // for each nested category.
        if (group instanceof PreferenceScreen) {
            bindDownloadPreferences(group);
        }
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            String key = preference.getKey();
            // This is computed for every preference but used only in the last branch, after all
            // the named keys have been checked.
            int click = clickKey(key);
            if (preference instanceof ClickablePreferenceCategory) {
                ClickablePreferenceCategory category = (ClickablePreferenceCategory) preference;
                // Each category gets its own kind 0 handler for clicks on its header.
                category.clickHandler = new SettingsChangeHandler(this, 0);
                for (int j = 0; j < category.getPreferenceCount(); j++) {
                    // Children are visible only while the category's key is in toggledKeys, so a
                    // collapsed category starts with all its settings hidden.
                    category.getPreference(j).setVisible(toggledKeys.contains(category.key));
                }
                // The recursion gives the preferences nested in the category their listeners too;
                // their visibility was already set above.
                bindPreferences(category);
            } else if ("language".equals(key)) {
                preference.setOnPreferenceChangeListener(new SettingsChangeHandler(this, 14));
                // A stored value of "default" shows the system-language string; any other tag
                // shows its display name in the current locale, so the tag fr shows French on an
                // English device.
                String language = App.getPreferences().getString("language", "default");
                preference.setSummary("default".equals(language) ? getString(R.string.settings_system_language)
                        : Locale.forLanguageTag(language).getDisplayName());
            } else if ("shortcuts".equals(key)) {
                bindShortcutsPreference(preference);
            } else if ("shares".equals(key)) {
                preference.setOnPreferenceClickListener(clicked -> {
                    showShares();
                    return true;
                });
            } else if ("loudness".equals(key) || "loudness_preamp".equals(key)) {
                // The loudness switch and its pre-amp share change kind 6.
                preference.setOnPreferenceChangeListener(new SettingsChangeHandler(this, 6));
            } else if ("lan_receiver".equals(key)) {
                preference.setOnPreferenceChangeListener(new SettingsChangeHandler(this, 12));
            } else if (click >= 0) {
                preference.setOnPreferenceClickListener(new SettingsChangeHandler(this, click));
            }
        }
    }

    /** Lists the server's shares, once loaded; the share picked opens its update dialog. */
    private void showShares() {
        ObservableResult result = ((ShareViewModel) ViewModelSupport.ofActivity(this, ShareViewModel.class)).loadShares();
        result.observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object loaded) {
                // The observer removes itself on the first delivery, so each click shows the
                // dialog at most once, even if the result changes later.
                result.removeObserver(this);
                // A null result is treated as no shares, which gives an empty list and the empty
                // message.
                List<Share> shares = loaded == null ? new ArrayList<>() : (List<Share>) loaded;
                String[] labels = new String[shares.size()];
                for (int i = 0; i < labels.length; i++) {
                    Share share = shares.get(i);
                    // Each label is the description, a newline, then the URL; a null description
                    // leaves only the URL, so description Party with URL u gives "Party\nu".
                    labels[i] = (share.getDescription() == null ? "" : share.getDescription() + "\n") + share.getUrl();
                }
                // An alert dialog cannot show both a message and items, so the message is set only
                // when there are no items to list.
                new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.settings_shares)
                        .setMessage(shares.isEmpty() ? getString(R.string.settings_shares_empty) : null)
                        .setItems(labels, (dialog, which) -> {
                            ((ShareDetailsViewModel) ViewModelSupport.ofActivity(qa4.this, ShareDetailsViewModel.class)).share = shares.get(which);
                            // The picked share is set on the details view model before the update
                            // dialog is shown.
                            new ShareUpdateDialogFragment().show(r0.m(), null);
                        }).show();
            }
        });
    }

    /**
     * SettingsChangeHandler's click key for a setting: the login activity's pages (1 notifications,
     * 8 themes, 20 backup), 2 equalizer, 9 clear cache, 10 log out, 13 about, 15 EQ profile import,
     * 21 rescan; -1 for none.
     */
    private static int clickKey(String key) {
        // A null key is mapped to the empty string, because switching on a null String throws
        // NullPointerException; it then falls to -1.
        switch (key == null ? "" : key) {
            case "notifications":
                return 1;
            case "theme":
                return 8;
            case "backup":
                return 20;
            case "clear_cache":
                return 9;
            case "logout":
                return 10;
            case "about":
                return 13;
            case "rescan":
                return 21;
            case "equalizer":
                return 2;
            case "parametric_eq":
                return 15;
            default:
                return -1;
        }
    }

    /** The download entries: storage, folder, Wi-Fi only, starred sync, repair and delete. */
    void bindDownloadPreferences(PreferenceGroup screen) {
        // The storage choice is visible only while no custom folder is set; k0 shows it again.
        screen.findPreference("download_storage").setVisible(sg1.D() == null);
        screen.findPreference("download_storage").setOnPreferenceChangeListener((preference, value) -> {
            // Returning true after DownloadUtil.i lets the preference save the new value.
            DownloadUtil.i();
            return true;
        });
        // This is a click handler of kind 11; the picker's result arrives at a separate kind 11
        // handler made in onCreate.
        screen.findPreference("download_folder").setOnPreferenceClickListener(new SettingsChangeHandler(this, 11));
        screen.findPreference("download_wifi_only").setOnPreferenceChangeListener(new SettingsChangeHandler(this, 17));
        // Kind 0 is used here as a change listener, unlike the category headers, where kind 0
        // handles clicks.
        screen.findPreference("sync_starred_tracks_for_offline_use").setOnPreferenceChangeListener(new SettingsChangeHandler(this, 0));
        screen.findPreference("sync_starred_artists_for_offline_use").setOnPreferenceChangeListener(new SettingsChangeHandler(this, 4));
        screen.findPreference("repair_downloads").setOnPreferenceClickListener(preference -> {
            // One repair at a time; StartupTask 3 lets the next one start when it ends.
            if (DownloadRepair.running.compareAndSet(false, true)) {
                runDownloadTask(new DownloadCleanupTask(requireActivity().getApplication(), new DownloadRepository(), new ResultHandler3()),
                        R.string.settings_downloads_repaired, 3);
            }
            return true;
        });
        screen.findPreference("delete_downloads").setOnPreferenceClickListener(preference -> {
            // No cleanup step runs here; only StartupTask kind 2 runs.
            runDownloadTask(null, R.string.settings_downloads_deleted, 2);
            return true;
        });
        screen.findPreference("download_folder").setSummary(sg1.D());
    }

    /**
     * Runs StartupTask of the kind in the background, then the cleanup (SimpleTask 23) if given,
     * and tells so.
     */
    void runDownloadTask(DownloadCleanupTask cleanup, int doneMessage, int kind) {
        // The application context outlives the fragment, so the toast can still show if the screen
        // closes before the work ends.
        Context context = requireContext().getApplicationContext();
        ResultHandler3 done = new ResultHandler3();
        // The toast shows when done emits from the worker thread.
        done.observe(this, value -> Toast.makeText(context, doneMessage, Toast.LENGTH_SHORT).show());
        // A plain thread keeps the work off the main thread; the steps run in order: the task,
        // then any cleanup, then the notice.
        new Thread(() -> {
            new StartupTask(context, kind).run();
            if (cleanup != null) {
                new SimpleTask(23, cleanup).run();
            }
            // Emitted only after both steps, so the toast means all the work has finished.
            done.emit(kind);
        }).start();
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    public Context V() {
        return requireContext();
    }

    /**
     * Builds a new yg for the hosting activity on every call.
     */
    public yg T() {
        return new yg(requireActivity());
    }

    /**
     * Formats the string resource with the given arguments.
     */
    public String p(int resId, Object... args) {
        return getString(resId, args);
    }

    public void c0(Intent intent) {
        startActivity(intent);
    }

    /** Shows the name of the imported EQ profile. */
    public void g0() {
        // findPreference returns null when the key is not on this screen, and the update is then
        // skipped.
        Preference preference = findPreference("parametric_eq");
        if (preference != null) {
            // A null stored name leaves the preference with no summary.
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
            // This only ever shows the entry; hiding happens in bindDownloadPreferences.
            preference.setVisible(true);
        }
    }

    /** A registered activity result launcher; a starts it with the input. */
    public static final class Launcher {
        /**
         * The wrapped launcher was registered in onCreate, so it exists before the fragment
         * starts.
         */
        public final ActivityResultLauncher launcher;

        public Launcher(ActivityResultLauncher launcher) {
            this.launcher = launcher;
        }

        public void a(Object input) {
            // The input must match the contract: an Intent for the folder picker, or an array of
            // MIME types for OpenDocument.
            launcher.launch(input);
        }
    }
}
