/*
 * Fields start null; subclasses fill binding and both adapters and implement the two channel
 * handlers, each given a Bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * The podcasts screen as its lists see it: its sections (the channels, the notice that there are
 * none, the newest episodes), the channels' adapter and the newest episodes' adapter, which
 * ListVisibilityObserver fills; told when a channel is clicked or long-pressed.
 */
public abstract class ListOwner extends BaseFragment {
    public RadioEditorLayout binding;
    public ItemAdapter itemAdapter;
    public PodcastEpisodeAdapter filteredAdapter;

    public abstract void onPodcastChannelLongClick(Bundle bundle);

    public abstract void onPodcastChannelClick(Bundle bundle);
}
