/*
 * Builds the podcasts screen. It inflates the layout, keeps its sections in a RadioEditorLayout
 * binding, and sets a horizontal channel list and a vertical list of newest episodes. Observers on
 * PodcastsViewModel fill both lists, navigation goes through this fragment's NavController, and
 * refresh reloads them. An activity-scoped PodcastChannelEditorViewModel carries the add-channel
 * dialog's saved and errorMessage events back to this screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.melrobex.degoogled.tempus.R;

/**
 * The podcasts screen: the server's channels (a click opens one, a long press its sheet), a link
 * to all of them, a button that adds one by its feed's URL, and the newest episodes the server
 * has downloaded, which play on a click.
 */
public class PodcastsFragment extends ListOwner {
    public PodcastsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_podcasts, container, false);
        binding = new RadioEditorLayout((LinearLayout) root, root.findViewById(R.id.podcasts_channel_sector),
                root.findViewById(R.id.podcasts_empty_sector), root.findViewById(R.id.podcasts_newest_sector));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so it survives configuration changes and is cleared with the
        // fragment.
        viewModel = new ViewModelProvider(this).get(PodcastsViewModel.class);
        itemAdapter = new PodcastChannelAdapter(this);
        filteredAdapter = new PodcastEpisodeAdapter(this);
        RecyclerView channels = view.findViewById(R.id.podcasts_channel_recycler_view);
        channels.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        channels.setAdapter(itemAdapter);
        RecyclerView newest = view.findViewById(R.id.podcasts_newest_recycler_view);
        newest.setLayoutManager(new LinearLayoutManager(requireContext()));
        newest.setAdapter(filteredAdapter);
        // Two observers of podcasts, kinds 0 and 1, and one of newestPodcasts. All of them are
        // tied to the view's lifecycle, so they stop when the view is destroyed even if the
        // fragment stays.
        viewModel.podcasts.observe(getViewLifecycleOwner(), new ListVisibilityObserver(this, 0));
        viewModel.podcasts.observe(getViewLifecycleOwner(), new ListVisibilityObserver(this, 1));
        viewModel.newestPodcasts.observe(getViewLifecycleOwner(), new ListVisibilityObserver(this, 2));
        view.findViewById(R.id.podcasts_see_all).setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.podcastChannelCatalogueFragment));
        view.findViewById(R.id.podcasts_add_channel).setOnClickListener(v -> new PodcastChannelEditorDialog().show(getChildFragmentManager(), null));
        // A channel that the server added shows at once; a refusal, such as a server without
        // podcasts, shows in a snackbar.
        PodcastChannelEditorViewModel editor = new ViewModelProvider(requireActivity()).get(PodcastChannelEditorViewModel.class);
        // The editor model comes from the activity, not this fragment, so everything that gets it
        // from the same activity shares one instance and its events.
        editor.saved.observe(getViewLifecycleOwner(), saved -> {
            if (Boolean.TRUE.equals(saved)) {
                // Reset before refresh so the event is handled once; LiveData would otherwise give
                // the last TRUE again to an observer that attaches later, for example after the
                // view is recreated.
                editor.saved.setValue(null);
                refresh();
            }
        });
        editor.errorMessage.observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
                // Cleared after showing for the same reason; the null that follows fails the check
                // above and shows nothing.
                editor.errorMessage.setValue(null);
            }
        });
        // Loads both lists when the view is first created.
        refresh();
    }

    /** Asks the server for the channels and the newest episodes again. */
    public void refresh() {
        // run is called directly, so it runs on the calling thread.
        new TaskRunnable2(5, this).run();
    }

    @Override
    public void onPodcastChannelClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.podcastChannelPageFragment, bundle);
    }

    @Override
    public void onPodcastChannelLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.podcastChannelBottomSheetDialog, bundle);
    }
}
