/*
 * Fills the shared crash page with an explanation and the first line of the stack trace. Its
 * button restarts the app with the crash configuration read from the activity's intent.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrobex.degoogled.tempus.R;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * The crash screen's info page: what went wrong, and a button that restarts the app at its
 * restart activity.
 */
public final class CrashInfoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crash_page, container, false);
        // Only the first line is shown, because split with limit 2 cuts at the first newline. For
        // example, java.lang.IllegalStateException: boom followed by frames shows just that first
        // line. A null trace adds nothing after the explanation.
        String stackTrace = CustomActivityOnCrash.getStackTraceFromIntent(requireActivity().getIntent());
        ((TextView) view.findViewById(R.id.crash_text)).setText(getString(R.string.customactivityoncrash_error_activity_error_occurred_explanation)
                + "\n\n" + (stackTrace == null ? "" : stackTrace.split("\n", 2)[0]));
        Button restart = view.findViewById(R.id.crash_button);
        restart.setText(R.string.customactivityoncrash_error_activity_restart_app);
        restart.setOnClickListener(v -> CustomActivityOnCrash.restartApplication(requireActivity(),
                CustomActivityOnCrash.getConfigFromIntent(requireActivity().getIntent())));
        return view;
    }
}
