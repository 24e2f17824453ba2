/*
 * Shows podcast channels as rows: each row inflates item_podcast_channel and wraps its title,
 * description and cover views in a ChildCallback held by a PodcastChannelViewHolder. Binding
 * writes the channel's title and description into those views. The owning ListOwner is passed to
 * the superclass and also kept as callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.PodcastChannel;

/**
 * Podcast channels as PodcastChannelViewHolder rows, title and description; the screen that owns
 * the list is told of clicks and long presses.
 */
public final class PodcastChannelAdapter extends ItemAdapter {
    public PodcastChannelAdapter(ListOwner owner) {
        super(owner);
        this.callback = owner;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_podcast_channel, parent, false);
        View title = root.findViewById(R.id.podcast_channel_title_text_view);
        // The title view is passed twice, once as a plain View and once cast to TextView.
        return new PodcastChannelViewHolder(this, new ChildCallback(root, title,
                root.findViewById(R.id.podcast_channel_description_text_view),
                root.findViewById(R.id.podcast_channel_cover_image_view), (TextView) title));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Items are cast to PodcastChannel, so the list must hold only channels; the title goes to
        // binding.second and the description to binding.entries.
        PodcastChannel channel = (PodcastChannel) items.get(position);
        ((TextView) ((PodcastChannelViewHolder) holder).binding.second).setText(channel.getTitle());
        ((TextView) ((PodcastChannelViewHolder) holder).binding.entries).setText(channel.getDescription());
    }
}
