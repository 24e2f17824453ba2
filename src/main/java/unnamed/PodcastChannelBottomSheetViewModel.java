/*
 * An AndroidViewModel for a channel's bottom sheet that keeps the Application it was made with as
 * a field for subclasses.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * State of a podcast channel's bottom sheet.
 */
public class PodcastChannelBottomSheetViewModel extends AndroidViewModel {
    public final Application application;

    public PodcastChannelBottomSheetViewModel(Application application) {
        super(application);
        this.application = application;
    }
}
