/*
 * Registers two document launchers while the page is built: one creates a JSON file and one opens
 * a file. Each launcher passes the chosen Uri to a SettingsFileCallback whose kind, 0 for export
 * and 1 for import, sets the direction. onViewCreated shows both buttons and gives their clicks to
 * SettingsClickListener with the matching kinds.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.login.OnboardingPage;

/**
 * The login activity's backup page: its buttons export all settings to a JSON file and import them
 * from one (SettingsClickListener), through the system's file picker (SettingsFileCallback).
 */
public final class SettingsFragment2 extends OnboardingPage {
    /**
     * Registered in field initializers because AndroidX requires activity result launchers to be
     * registered before the fragment reaches the created state.
     */
    public final ActivityResultLauncher<String> exportLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument("application/json"), (ActivityResultCallback) new SettingsFileCallback(this, 0));
    public final ActivityResultLauncher<String[]> importLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(), (ActivityResultCallback) new SettingsFileCallback(this, 1));

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View export = view.findViewById(R.id.settings_export_button);
        View restore = view.findViewById(R.id.settings_import_button);
        // Both buttons are made visible here, whatever visibility the layout gives them.
        export.setVisibility(View.VISIBLE);
        restore.setVisibility(View.VISIBLE);
        export.setOnClickListener(new SettingsClickListener(this, 0));
        restore.setOnClickListener(new SettingsClickListener(this, 1));
    }
}
