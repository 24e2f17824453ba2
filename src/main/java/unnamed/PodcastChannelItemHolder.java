package unnamed;

import android.view.View;

import java.util.List;

/**
 * Row of a podcast channel list; a click opens the channel.
 */
public final class PodcastChannelItemHolder extends BaseViewHolder {
    public final Adapter adapter;

    public PodcastChannelItemHolder(View itemView, Adapter adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new ClickDispatcher(7, this));
    }

    /** The list's channels and the screen told of clicks. */
    public static final class Adapter {
        public final List channels;
        public final Object listener;

        public Adapter(List channels, Object listener) {
            this.channels = channels;
            this.listener = listener;
        }
    }
}
