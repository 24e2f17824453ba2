/*
 * Base row of the podcast channel catalogue: keeps its FragmentHost2 adapter and sets a long-press
 * listener that is given this holder.
 */
package unnamed;

import android.view.View;

/**
 * Row of the podcast channel catalogue; a long press opens the channel's options.
 */
public class PodcastChannelHolder extends BaseViewHolder {
    public final FragmentHost2 adapter;

    public PodcastChannelHolder(View itemView, FragmentHost2 adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnLongClickListener(new LongClickHandler(16, this));
    }
}
