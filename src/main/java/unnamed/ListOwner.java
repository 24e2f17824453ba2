package unnamed;

import android.os.Bundle;

/**
 * Screen owning a podcast channel list; told when a channel is long-pressed.
 */
public interface ListOwner {
    void onPodcastChannelLongClick(Bundle bundle);

    void onPodcastChannelClick(Bundle bundle);
}
