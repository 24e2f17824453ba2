/*
 * Adds a PodcastRepository and the channel that the sheet is about to the bottom sheet view model;
 * podcastChannel stays null until it is set from outside.
 */
package unnamed;

import android.app.Application;

import com.melrobex.tempus.subsonic.models.PodcastChannel;

/**
 * View model of a podcast channel's options sheet: the channel and the repository it is changed
 * through; the sheet's answers are told through the application (TaskCallbacks 18).
 */
public final class PodcastChannelViewModel extends PodcastChannelBottomSheetViewModel {
    public final PodcastRepository repository = new PodcastRepository();
    public PodcastChannel podcastChannel;

    public PodcastChannelViewModel(Application application) {
        super(application);
    }
}
