/*
 * A catalogue row that adds a click listener to the long press that PodcastChannelHolder sets. Its
 * nested Adapter makes each row a padded TextView that shows a channel's title. The Adapter stores
 * its list and its listener in its own fields and also in FragmentHost2's items and fragment, so
 * inherited code reads the same list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.subsonic.models.PodcastChannel;

import java.util.List;

/**
 * Row of the podcast channel catalogue: a click opens the channel (ClickDispatcher 7), a long
 * press its options (LongClickHandler 16, as a PodcastChannelHolder).
 */
public final class PodcastChannelItemHolder extends PodcastChannelHolder {
    /**
     * The same adapter that the superclass holds, kept here with its concrete type.
     */
    public final Adapter adapter;

    public PodcastChannelItemHolder(View itemView, Adapter adapter) {
        super(itemView, adapter);
        this.adapter = adapter;
        itemView.setOnClickListener(new ClickDispatcher(7, this));
    }

    /** The catalogue's channels, by title; the catalogue screen is told of clicks. */
    public static final class Adapter extends FragmentHost2 {
        public final List channels;
        public final Object listener;

        public Adapter(List channels, Object listener) {
            this.channels = channels;
            this.listener = listener;
            this.items = channels;
            // The listener must be an AlbumAdapter.ClickCallback, or this cast throws
            // ClassCastException when the adapter is built.
            this.fragment = (AlbumAdapter.ClickCallback) listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // Padding is in pixels, 24 on every side.
            text.setPadding(24, 24, 24, 24);
            return new PodcastChannelItemHolder(text, this);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(((PodcastChannel) channels.get(position)).getTitle());
        }
    }
}
