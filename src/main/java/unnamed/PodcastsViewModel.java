/*
 * Holds the podcasts screen's state across configuration changes: a MultiTypeHandler of kind 0 and
 * one ObservableResult for podcasts and one for the newest episodes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * State of the podcasts screen: all followed podcasts and the newest episodes.
 */
public class PodcastsViewModel extends ViewModel {
    public final MultiTypeHandler repository = new MultiTypeHandler(0);
    public final ObservableResult podcasts = new ObservableResult();
    public final ObservableResult newestPodcasts = new ObservableResult();
}
