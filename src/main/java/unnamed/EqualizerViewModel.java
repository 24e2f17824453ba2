/*
 * Keeps the parametric profile in a ViewModel, so it survives configuration changes; it starts
 * null.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * State of the equalizer screen; parametricProfile is the loaded parametric profile, if any.
 */
public final class EqualizerViewModel extends ViewModel {
    public ParametricEq parametricProfile;
}
