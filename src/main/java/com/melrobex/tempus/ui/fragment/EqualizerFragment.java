/*
 * Lets the user adjust the band equalizer on the current player and shows which parametric profile
 * is in effect. When the view is made, it takes the Equalizer from PlayerAudio.effects, if there
 * is one, ties the switch to its enabled state, and builds one Slider per band whose changes write
 * straight to that Equalizer. It then asks the TaskCallbacks backend, built over the view model,
 * to restore the saved EQ profile for the player's session, and labels the result.
 */
package com.melrobex.tempus.ui.fragment;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;

import unnamed.BaseFragment;
import unnamed.EqualizerBackend;
import unnamed.EqualizerViewModel;
import unnamed.PlayerAudio;
import unnamed.TaskCallbacks;

/**
 * The equalizer screen (the equalizerFragment destination): the band equalizer on the player's
 * audio session, switched on or off, a slider a band; and the parametric EQ profile imported in
 * the settings, which the player's EQ processor applies.
 */
public class EqualizerFragment extends BaseFragment {
    public EqualizerViewModel viewModel;
    public EqualizerBackend backend;
    /** The band equalizer of the player's audio session; null while there is no player. */
    public Equalizer equalizer;
    public CompoundButton enabledSwitch;
    public LinearLayout bands;
    public TextView parametricLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_equalizer, container, false);
        enabledSwitch = root.findViewById(R.id.equalizer_switch);
        bands = root.findViewById(R.id.equalizer_bands);
        parametricLabel = root.findViewById(R.id.parametric_eq_text_view);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((MaterialToolbar) view.findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        viewModel = new ViewModelProvider(this).get(EqualizerViewModel.class);
        backend = new TaskCallbacks(viewModel);
        equalizer = PlayerAudio.effects != null ? PlayerAudio.effects.e.equalizer : null;
        // With no player there is nothing to control, so the switch is greyed out and no sliders
        // are built.
        enabledSwitch.setEnabled(equalizer != null);
        if (equalizer != null) {
            enabledSwitch.setChecked(equalizer.getEnabled());
            enabledSwitch.setOnCheckedChangeListener((button, checked) -> equalizer.setEnabled(checked));
            // Band levels are in millibels, and range[0] is the minimum and range[1] the maximum
            // for every band.
            short[] range = equalizer.getBandLevelRange();
            for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
                Slider slider = new Slider(requireContext());
                slider.setValueFrom(range[0]);
                slider.setValueTo(range[1]);
                // Clamped because the Material Slider rejects a value outside valueFrom..valueTo.
                // Example: with a range of -1500..1500, a reported level of 1600 shows as 1500.
                slider.setValue(Math.max(range[0], Math.min(range[1], equalizer.getBandLevel(band))));
                // getCenterFreq returns millihertz, so dividing by 1000 gives hertz: 60000 becomes
                // 60.
                slider.setContentDescription(getString(R.string.equalizer_band, equalizer.getCenterFreq(band) / 1000));
                // A copy is needed because the loop variable changes, and a lambda can capture
                // only an effectively final local.
                short bandIndex = band;
                // The float slider value is cast to short, dropping any fraction, and the change
                // applies on the player at once.
                slider.addOnChangeListener((changed, value, fromUser) -> equalizer.setBandLevel(bandIndex, (short) value));
                bands.addView(slider);
            }
        }
        // The profile imported in the settings, as the player's EQ processor has it.
        if (backend.restoreEqProfile(requireContext(), PlayerAudio.effects != null ? PlayerAudio.effects.audioSessionId : 0)) {
            // Shown only when restoreEqProfile returns true, and a session id of 0 is passed when
            // there is no player. The name comes from the parametric_eq_name preference, and the
            // band count from the view model's profile.
            parametricLabel.setText(getString(R.string.equalizer_parametric_profile,
                    App.getPreferences().getString("parametric_eq_name", ""), viewModel.parametricProfile.bands.size()));
        } else {
            // Every false result from restoreEqProfile lands here.
            parametricLabel.setText(R.string.equalizer_parametric_none);
        }
    }
}
