/*
 * Routes clicks on a podcast episode row to its view holder, with type picking the action. Types 0
 * and 1 both call handleClick, 2 calls handleSecondaryClick, and any other value takes the
 * alternative path. That path reads the episode at the holder's current position and, unless its
 * status is completed, passes it in a Bundle to the adapter's click listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.melrobex.tempus.subsonic.models.PodcastEpisode;

public final class PodcastClickListener implements View.OnClickListener {
    public final int type;
    public final PodcastEpisodeViewHolder owner;

    public PodcastClickListener(PodcastEpisodeViewHolder holder, int i) {
        this.type = i;
        this.owner = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        boolean z = true;
        PodcastEpisodeViewHolder holder = this.owner;
        switch (i) {
            case 0:
                holder.handleClick();
                return;
            case 1:
                holder.handleClick();
                return;
            case 2:
                holder.handleSecondaryClick();
                return;
            default:
                PodcastEpisodeAdapter adapter = holder.adapter;
                // Completed episodes do not open the alternative action.
                if (((PodcastEpisode) adapter.episodes.get(holder.getItemPosition())).getStatus().equals("completed")) {
                    z = false;
                }
                if (z) {
                    Bundle bundle = new Bundle();
                    // The episode is looked up again by position and stored under the key
                    // PODCAST_OBJECT; the cast to Parcelable fails unless the episode class
                    // implements it.
                    bundle.putParcelable("PODCAST_OBJECT", (Parcelable) adapter.episodes.get(holder.getItemPosition()));
                    adapter.clickListener.onPodcastEpisodeAltClick(bundle);
                    return;
                }
                return;
        }
    }
}
