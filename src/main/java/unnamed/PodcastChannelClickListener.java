/*
 * On a click, puts the channel shown by the holder's row into a bundle under
 * PODCAST_CHANNEL_OBJECT and hands it to the adapter's ListOwner; both kinds do the same.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.List;

/**
 * Click on a podcast channel row (kind 0) or its image (kind 1); both open the channel.
 */
public final class PodcastChannelClickListener implements View.OnClickListener {
    public final PodcastChannelViewHolder holder;
    public final int kind;

    public PodcastChannelClickListener(PodcastChannelViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        ItemAdapter adapter = holder.adapter;
        // The position is read at click time, so the bundle carries the item now at this row's
        // place in the adapter's list.
        bundle.putParcelable("PODCAST_CHANNEL_OBJECT", (Parcelable) ((List) adapter.items).get(holder.getAdapterPosition()));
        ((ListOwner) adapter.listener).onPodcastChannelClick(bundle);
    }
}
