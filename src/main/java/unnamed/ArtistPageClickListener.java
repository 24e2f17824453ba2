/*
 * Runs one of several artist-page actions on a click, chosen by the integer given at construction,
 * against the fragment's current binding, view model and navigation controller. Navigation actions
 * pass the view model's artist through strippedForNav, or pass null when no artist is loaded. The
 * favorite action changes the artist's starred date at once, then either records the change
 * locally when offline or sends it to the server, and may also sync the artist's albums. Other
 * actions hide or toggle panels, show a toast, go back, or load the artist's songs or an instant
 * mix for an ArtistPageObserver.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.ui.fragment.ArtistPageFragment;

import java.util.Date;

public final class ArtistPageClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 7 have their own cases and any other value runs the
     * instant-mix default.
     */
    public final int action;
    public final ArtistPageFragment fragment;

    public ArtistPageClickListener(ArtistPageFragment artistPageFragment, int i) {
        this.action = i;
        this.fragment = artistPageFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        ArtistPageViewModel viewModel;
        Bundle bundle;
        switch (this.action) {
            case 0:
                ((LinearLayout) this.fragment.binding.dismissibleLayout).setVisibility(View.GONE);
                break;
            case 1:
                ArtistPageFragment artistPageFragment = this.fragment;
                bundle = new Bundle();
                bundle.putString("MEDIA_BY_ARTIST", "MEDIA_BY_ARTIST");
                ArtistID3 artistID3 = artistPageFragment.viewModel.artist;
                bundle.putParcelable("ARTIST_OBJECT", artistID3 != null ? artistID3.strippedForNav() : null);
                artistPageFragment.activity.navController.navigate(R.id.action_artistPageFragment_to_songListPageFragment, bundle, null);
                break;
            case 2:
                viewModel = this.fragment.viewModel;
                Context context = this.fragment.requireContext();
                MultiTypeWrapper multiTypeWrapper = viewModel.favoriteRepository;
                // A true result from FavoriteResolver leads to unstarring and a false one to
                // starring; its third argument is whether the artist currently has a starred date.
                // The view model's artist must be non-null here, since its id is read unguarded.
                if (FavoriteResolver.resolve(3, viewModel.artist.getId(), viewModel.artist.getStarred() != null)) {
                    // Offline, the removal is only recorded through saveFavorite with false, and
                    // the starred date is cleared so the page reflects it without a server round
                    // trip.
                    if (ConnectionState.isOffline()) {
                        multiTypeWrapper.saveFavorite(null, null, false, viewModel.artist.getId());
                        viewModel.artist.setStarred(null);
                        break;
                    }
                    multiTypeWrapper.getClass();
                    MultiTypeWrapper.stringWithHps(null, null, viewModel.artist.getId(), new FavoriteStarCallback(viewModel, 0));
                    // The starred date is cleared right after the request is queued, before
                    // FavoriteStarCallback hears back.
                    viewModel.artist.setStarred(null);
                } else if (ConnectionState.isOffline()) {
                    multiTypeWrapper.saveFavorite(null, null, true, viewModel.artist.getId());
                    viewModel.artist.setStarred(new Date());
                } else {
                    multiTypeWrapper.getClass();
                    MultiTypeWrapper.getAlbum(null, null, viewModel.artist.getId(), new FavoriteStarCallback(viewModel, 1));
                    viewModel.artist.setStarred(new Date());
                    // Album sync runs only for a new star made online and only while the flag is
                    // on; otherwise the skip is logged.
                    if (FeatureFlags2.isArtistSyncEnabled()) {
                        new ArtistSync(11).fetchArtistAlbums(viewModel.artist.getId(), new SyncCallback(IdGenerator.counter.get(), 8, context.getApplicationContext()));
                        break;
                    }
                    Log.d("ArtistSync", "Artist sync preference is disabled");
                    break;
                }
                break;
            case 3:
                Toast.makeText(this.fragment.getActivity(), R.string.artist_no_artist_info_toast, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                bundle = new Bundle();
                ArtistID3 artistID2 = this.fragment.viewModel.artist;
                bundle.putParcelable("ARTIST_OBJECT", artistID2 != null ? artistID2.strippedForNav() : null);
                JsonParser.from(this.fragment.requireView()).navigate(R.id.artistBottomSheetDialog, bundle, null);
                break;
            case 5:
                // With no binding the click does nothing.
                if (this.fragment.binding != null) {
                    // The stored preference is flipped and the layout follows the old value: true
                    // stores false and sets 8 (GONE), while false stores true and leaves 0
                    // (VISIBLE).
                    boolean u = PreferenceReader.getBoolean("artist_display_biography", true);
                    PreferenceReader.putBoolean("artist_display_biography", !u);
                    LinearLayout linearLayout = (LinearLayout) this.fragment.binding.biographyLayout;
                    if (u) {
                        i = 8;
                    }
                    linearLayout.setVisibility(i);
                    return;
                }
                break;
            case 6:
                this.fragment.activity.navController.popBackStack();
                return;
            case 7:
                viewModel = this.fragment.viewModel;
                ArtistSync artistSync = viewModel.artistRepository;
                ArtistID3 artistID32 = viewModel.artist;
                artistSync.getClass();
                ResultHandler3 observableResult = new ObservableResult();
                // Requests the artist by id asynchronously; ArtistSongsCallback receives
                // observableResult, which ArtistPageObserver 0 observes under the fragment's view
                // lifecycle owner.
                App.getSubsonicClient(false).getBrowsingService().getArtist2(artistID32.getId()).enqueue(new ArtistSongsCallback(artistSync, artistID32, observableResult, 2));
                observableResult.observe(this.fragment.getViewLifecycleOwner(), new ArtistPageObserver(this.fragment, 0));
                break;
            default:
                viewModel = this.fragment.viewModel;
                ArtistSync artistSync2 = viewModel.artistRepository;
                ArtistID3 artistID33 = viewModel.artist;
                artistSync2.getClass();
                // Requests an instant mix of 30 items seeded by the artist's id;
                // ArtistPageObserver 1 handles the resulting list.
                new SongRepository().getInstantMix(artistID33.getId(), SeedType.ARTIST, 30).observe(this.fragment.getViewLifecycleOwner(), new ArtistPageObserver(this.fragment, 1));
                break;
        }
    }
}
