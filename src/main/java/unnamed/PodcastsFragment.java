package unnamed;

/**
 * The podcasts screen.
 */
public class PodcastsFragment extends BaseFragment {
    public PodcastsViewModel viewModel;
}
