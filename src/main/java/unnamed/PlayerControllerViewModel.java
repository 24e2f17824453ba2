/*
 * A plain holder: the field is public, unset until assigned, and nothing here initializes it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the player controls; repository stars and unstars the playing track.
 */
public final class PlayerControllerViewModel extends ViewModel {
    public MultiTypeWrapper repository;
}
