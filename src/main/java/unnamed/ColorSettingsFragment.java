/*
 * Shows the themes page's accent row and links its card to the colour picker dialog. Picks come
 * back through the child fragment manager under "dialog_result_key" to a MultiCallback, and the
 * stored key is fed through that same callback at start. applyColor saves a changed key and
 * recreates the activity so that the new colour takes effect.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.melrobex.tempus.App;
import com.melrobex.tempus.ui.login.OnboardingPage;

import java.util.Objects;

/**
 * The login activity's themes page: the theme list, and the accent colour, whose card opens the
 * colour picker (ColorPickerDialog); the colour chosen comes back as the "dialog_result_key" result
 * (MultiCallback).
 */
public final class ColorSettingsFragment extends OnboardingPage {
    public ColorSettingsBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = new ColorSettingsBinding(view);
        binding.root.findViewById(com.melrobex.degoogled.tempus.R.id.accent_color_row).setVisibility(View.VISIBLE);
        // The dialog is shown on the child fragment manager so that its results reach the listener
        // registered on that same manager below.
        binding.rightEdge.setOnClickListener(v -> new ColorPickerDialog().show(getChildFragmentManager(), null));
        MultiCallback result = new MultiCallback(0, this);
        // The listener is tied to the view lifecycle, so it is removed when the view is destroyed.
        getChildFragmentManager().setFragmentResultListener("dialog_result_key", getViewLifecycleOwner(), result);
        Bundle current = new Bundle();
        current.putString("color_key", App.getPreferences().getString("color_accent", null));
        // The saved key, or null if none, goes through the same path as a pick, so the page starts
        // from the colour in use.
        result.onBundleReceived("dialog_result_key", current);
    }

    /** Keeps the accent colour key; a new one recreates the activity, which then takes it. */
    public void applyColor(String colorKey) {
        // Objects.equals also treats two nulls as equal, so only a real change writes and
        // recreates; resending the stored key does nothing.
        if (!Objects.equals(colorKey, App.getPreferences().getString("color_accent", null))) {
            // apply writes in the background but updates the in-memory preferences at once, so the
            // recreated activity reads the new key.
            App.getPreferences().edit().putString("color_accent", colorKey).apply();
            Activity activity = getActivity();
            // getActivity is null once the fragment is detached; the key is then saved without a
            // recreate.
            if (activity != null) {
                activity.recreate();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are destroyed while the fragment lives on, so the binding is dropped to avoid
        // keeping them.
        binding = null;
    }
}
