/*
 * Lists podcast episodes with their title and server status and turns row actions into work. play
 * starts the episode through the activity's downloadSession browser future, openSheet navigates to
 * the episode's bottom sheet, and download asks the server to fetch it. submitItems replaces the
 * whole list. PodcastEpisodeViewHolder rows call back into these methods with their position.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.PodcastEpisode;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.Collections;
import java.util.List;

/**
 * Podcast episodes as rows with their title and status on the server. A click plays the episode
 * (ChildrenCallback 6) through the activity's media browser, its "more" opens the episode's
 * sheet, and its download (PodcastClickListener's other type) asks the server to download it.
 */
public final class PodcastEpisodeAdapter extends RecyclerAdapter {
    public final Fragment fragment;
    /**
     * A method reference: onPodcastEpisodeAltClick(bundle) runs download(bundle) on this adapter.
     */
    public final ClickListener clickListener = this::download;
    /**
     * Starts empty, so getItemCount is 0 before the first submitItems.
     */
    public List episodes = Collections.emptyList();

    public PodcastEpisodeAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void submitItems(List items) {
        // The list is kept as given, with no copy, and every row is rebound; it must not be null,
        // since getItemCount reads its size.
        episodes = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PodcastEpisodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_podcast_episode, parent, false), this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        PodcastEpisode episode = (PodcastEpisode) episodes.get(position);
        ((TextView) holder.itemView.findViewById(R.id.podcast_episode_title_text_view)).setText(episode.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.podcast_episode_status_text_view)).setText(episode.getStatus());
        // Hidden only when the status is exactly "completed"; calling equals on the literal also
        // lets a null status through, and then the button shows.
        holder.itemView.findViewById(R.id.podcast_episode_download_button).setVisibility("completed".equals(episode.getStatus()) ? View.GONE : View.VISIBLE);
    }

    /** Plays the episode at position. */
    public void play(int position) {
        ListenableFuture browser = ((MainActivity) fragment.requireActivity()).downloadSession;
        // The listener runs once the future completes, or at once if it already has; the executor
        // posts it to the main looper, so it always runs on the main thread.
        browser.addListener(new ChildrenCallback(6, browser, episodes.get(position)), new Handler(Looper.getMainLooper())::post);
    }

    /** Opens the sheet of the episode at position. */
    public void openSheet(int position) {
        Bundle bundle = new Bundle();
        // PODCAST_OBJECT is the key that download reads back.
        bundle.putParcelable("PODCAST_OBJECT", (PodcastEpisode) episodes.get(position));
        NavHostFragment.findNavController(fragment).navigate(R.id.podcastEpisodeBottomSheetDialog, bundle);
    }

    /** Asks the server to download the episode given as PODCAST_OBJECT. */
    public void download(Bundle bundle) {
        PodcastEpisode episode = bundle.getParcelable("PODCAST_OBJECT");
        // enqueue sends the request asynchronously, and its outcome goes to a TaskCallbacks that
        // is given the episode.
        PodcastClient client = App.getSubsonicClient(false).getPodcastClient();
        ((PodcastService) client.service).downloadPodcastEpisode(((SubsonicSession) client.subsonic).getParams(), episode.getId()).enqueue(new TaskCallbacks(20, episode));
    }

    /** Told of an episode's other action. */
    public interface ClickListener {
        void onPodcastEpisodeAltClick(Bundle bundle);
    }
}
