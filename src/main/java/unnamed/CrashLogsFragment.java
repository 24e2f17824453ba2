/*
 * Fills the shared crash page with every detail the crash library placed on the activity's intent,
 * and has no action of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrobex.degoogled.tempus.R;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * The crash screen's logs page: all the crash's details (build, device, stack trace, the
 * activities before it).
 */
public final class CrashLogsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crash_page, container, false);
        ((TextView) view.findViewById(R.id.crash_text)).setText(
                CustomActivityOnCrash.getAllErrorDetailsFromIntent(requireContext(), requireActivity().getIntent()));
        // The shared layout always includes a button; this page has nothing for it to do, so it is
        // hidden.
        view.findViewById(R.id.crash_button).setVisibility(View.GONE);
        return view;
    }
}
