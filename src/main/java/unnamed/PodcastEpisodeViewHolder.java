/*
 * Connects an episode row's four click targets to PodcastClickListener kinds 0 to 3, each given
 * this holder, and turns the row's position into adapter calls: handleClick plays the episode and
 * handleSecondaryClick opens its sheet.
 */
package unnamed;

import android.view.View;

import com.melrobex.degoogled.tempus.R;

/**
 * Row of a podcast episode: the row and its title play it (PodcastClickListener 0 and 1), its
 * "more" opens its sheet (2) and its download button asks the server for it (3).
 */
public final class PodcastEpisodeViewHolder extends BaseViewHolder {
    public final PodcastEpisodeAdapter adapter;

    public PodcastEpisodeViewHolder(View itemView, PodcastEpisodeAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new PodcastClickListener(this, 0));
        itemView.findViewById(R.id.podcast_episode_title_text_view).setOnClickListener(new PodcastClickListener(this, 1));
        itemView.findViewById(R.id.podcast_episode_more_button).setOnClickListener(new PodcastClickListener(this, 2));
        itemView.findViewById(R.id.podcast_episode_download_button).setOnClickListener(new PodcastClickListener(this, 3));
    }

    /**
     * The position is read when the click happens, so it follows any move made since the row was
     * bound.
     */
    public void handleClick() {
        adapter.play(getItemPosition());
    }

    public void handleSecondaryClick() {
        adapter.openSheet(getItemPosition());
    }
}
