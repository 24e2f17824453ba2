/*
 * An AndroidViewModel for an episode's bottom sheet that keeps the Application it was made with as
 * a field.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * State of a podcast episode's bottom sheet.
 */
public final class PodcastEpisodeBottomSheetViewModel extends AndroidViewModel {
    public final Application application;

    public PodcastEpisodeBottomSheetViewModel(Application application) {
        super(application);
        this.application = application;
    }
}
