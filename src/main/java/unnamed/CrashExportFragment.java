/*
 * Shows an export button on the shared crash page layout. Pressing it opens the system
 * create-document picker. When a file is chosen, the full crash details are written to it as UTF-8
 * text, and a toast reports the result.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.melrobex.degoogled.tempus.R;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * The crash screen's export page: writes all the crash's details to a text file chosen in the
 * system's file picker.
 */
public final class CrashExportFragment extends Fragment {
    /**
     * Registered in a field initializer, so it happens while the fragment is created; AndroidX
     * requires this before the fragment is started.
     */
    private final ActivityResultLauncher<String> exportLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument("text/plain"), this::export);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crash_page, container, false);
        ((TextView) view.findViewById(R.id.crash_text)).setText(R.string.crash_export_text);
        Button export = view.findViewById(R.id.crash_button);
        export.setText(R.string.crash_export);
        // crash_report.txt is only the suggested name; the user may change it in the picker.
        export.setOnClickListener(v -> exportLauncher.launch("crash_report.txt"));
        return view;
    }

    private void export(Uri uri) {
        // The picker returns null when the user cancels, and then nothing is written.
        if (uri == null) {
            return;
        }
        String details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(requireContext(), requireActivity().getIntent());
        // Mode wt truncates an existing file so no old content remains. A null stream makes write
        // throw NullPointerException, which the catch turns into the failure toast.
        try (OutputStream out = requireContext().getContentResolver().openOutputStream(uri, "wt")) {
            out.write(details.getBytes(StandardCharsets.UTF_8));
            Toast.makeText(requireContext(), R.string.crash_exported, Toast.LENGTH_SHORT).show();
        } catch (IOException | SecurityException | NullPointerException e) {
            Toast.makeText(requireContext(), R.string.crash_export_failed, Toast.LENGTH_LONG).show();
        }
    }
}
