/*
 * Binds one podcast channel row. The root takes clicks and long clicks, and the image in the
 * binding's first slot takes its own click, each through listeners that keep this holder. A long
 * click passes the channel at the holder's current position to the adapter's callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

public final class PodcastChannelViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final ChildCallback binding;

    public PodcastChannelViewHolder(ItemAdapter adapter, ChildCallback binding) {
        super((ConstraintLayout) binding.source);
        this.adapter = adapter;
        final ConstraintLayout constraintLayout = (ConstraintLayout) binding.source;
        this.binding = binding;
        ((TextView) binding.second).setSelected(true);
        ((TextView) binding.entries).setSelected(true);
        constraintLayout.setOnClickListener(new PodcastChannelClickListener(this, 0));
        constraintLayout.setOnLongClickListener(new LongClickHandler(17, this));
        ((ImageView) binding.first).setOnClickListener(new PodcastChannelClickListener(this, 1));
    }

    public final void onLongClickPodcast() {
        Bundle bundle = new Bundle();
        ItemAdapter itemAdapter = this.adapter;
        // The list entry goes into the bundle directly as a Parcelable. The adapter's callback
        // must be a ListOwner, or the cast throws.
        bundle.putParcelable("PODCAST_CHANNEL_OBJECT", (Parcelable) ((List) itemAdapter.items).get(getAdapterPosition()));
        ((ListOwner) itemAdapter.callback).onPodcastChannelLongClick(bundle);
    }
}
