package unnamed;

import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.subsonic.models.PodcastChannel;

/**
 * View model of a podcast channel's options: the channel and the repository it is changed through.
 */
public final class PodcastChannelViewModel extends ViewModel {
    public final PodcastRepository repository = new PodcastRepository();
    public PodcastChannel podcastChannel;
}
