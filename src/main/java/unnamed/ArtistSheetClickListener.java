/*
 * Runs one of four artist actions when a view in an artist bottom sheet is clicked, with the
 * action fixed by type at construction. The star toggle sets or clears the artist's starred date
 * at once, then either saves the change locally when offline or sends it through MultiTypeWrapper
 * with an ArtistStarCallback. Starring online may also start an album sync. The instant-mix action
 * clears the view model's mix result, asks for 30 songs seeded by the artist and hands the result
 * to a MixLoadObserver, while the last two actions load the artist's songs or all its tracks
 * through callbacks.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.ArtistBottomSheetDialog;

import java.util.Collections;
import java.util.Date;

public final class ArtistSheetClickListener implements View.OnClickListener {
    // 0: toggle star, 1: instant mix, 2: load artist, other: load tracks
    public final int type;
    /**
     * Dialog whose view model, artist and context every action reads; only the default action
     * dismisses it.
     */
    public final ArtistBottomSheetDialog dialog;

    public ArtistSheetClickListener(ArtistBottomSheetDialog artistBottomSheetDialog, int i) {
        this.type = i;
        this.dialog = artistBottomSheetDialog;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.type;
        ArtistBottomSheetDialog artistBottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                ArtistViewModel artistViewModel = artistBottomSheetDialog.viewModel;
                Context contextRequireContext = artistBottomSheetDialog.requireContext();
                MultiTypeWrapper multiTypeWrapper = artistViewModel.wrapper;
                // FavoriteResolver.resolve decides from the artist id and whether a starred date
                // is set; true takes the unstar path, false the star path.
                if (FavoriteResolver.resolve(3, artistViewModel.artist.getId(), artistViewModel.artist.getStarred() != null)) {
                    if (ConnectionState.isOffline()) {
                        // Offline, the change is only written through saveFavorite with the new
                        // star state (false here, true below) and no server call is made.
                        multiTypeWrapper.saveFavorite(null, null, false, artistViewModel.artist.getId());
                        artistViewModel.artist.setStarred(null);
                    } else {
                        String artistId = artistViewModel.artist.getId();
                        ArtistStarCallback artistStarCallback = new ArtistStarCallback(artistViewModel, 0);
                        multiTypeWrapper.getClass();
                        MultiTypeWrapper.stringWithHps(null, null, artistId, artistStarCallback);
                        // The starred date is cleared without waiting for ArtistStarCallback, so
                        // the model shows the new state at once.
                        artistViewModel.artist.setStarred(null);
                    }
                } else {
                    if (ConnectionState.isOffline()) {
                        multiTypeWrapper.saveFavorite(null, null, true, artistViewModel.artist.getId());
                        artistViewModel.artist.setStarred(new Date());
                    } else {
                        String artistId2 = artistViewModel.artist.getId();
                        ArtistStarCallback artistStarCallback2 = new ArtistStarCallback(artistViewModel, 1);
                        multiTypeWrapper.getClass();
                        MultiTypeWrapper.getAlbum(null, null, artistId2, artistStarCallback2);
                        artistViewModel.artist.setStarred(new Date());
                        Log.d("ArtistSync", "Checking preference: " + FeatureFlags2.isArtistSyncEnabled());
                        // Album sync can start only on the online star path, never on unstar or
                        // offline.
                        if (FeatureFlags2.isArtistSyncEnabled()) {
                            Log.d("ArtistSync", "Starting artist sync for: " + artistViewModel.artist.getName());
                            String id = artistViewModel.artist.getId();
                            Context applicationContext = contextRequireContext.getApplicationContext();
                            int counter = IdGenerator.counter.get();
                            // The sync callback gets the application context and the counter value
                            // read just before, not the dialog.
                            new ArtistSync(11).fetchArtistAlbums(id, new SyncCallback(counter, 8, applicationContext));
                        } else {
                            Log.d("ArtistSync", "Artist sync preference is disabled");
                        }
                    }
                }
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) artistBottomSheetDialog.getActivity();
                // The mix needs a MainActivity with a download session; otherwise the click does
                // nothing.
                if (mainActivity != null && (mainActivity.downloadSession) != null) {
                    artistBottomSheetDialog.generatingMix = true;
                    Toast.makeText(artistBottomSheetDialog.requireContext(), R.string.bottom_sheet_generating_instant_mix, Toast.LENGTH_SHORT).show();
                    ArtistViewModel artistViewModel2 = artistBottomSheetDialog.viewModel;
                    ArtistID3 artistID3 = artistBottomSheetDialog.artist;
                    ObservableResult observableResult = artistViewModel2.instantMix;
                    // Emptying the result first means the observer attached below starts from an
                    // empty list rather than an earlier mix.
                    observableResult.setValue(Collections.EMPTY_LIST);
                    artistViewModel2.repository.getClass();
                    // The mix request is observed on the activity's lifecycle by an
                    // InstantMixObserver given observableResult, which MixLoadObserver watches in
                    // turn.
                    new SongRepository().getInstantMix(artistID3.getId(), SeedType.ARTIST, 30).observe(mainActivity, new InstantMixObserver(observableResult, 0));
                    observableResult.observe(mainActivity, new MixLoadObserver(artistBottomSheetDialog, mainActivity.downloadSession, mainActivity, 1));
                }
                break;
            case 2:
                ArtistSync artistSync2 = new ArtistSync(11);
                ArtistID3 artistID32 = artistBottomSheetDialog.artist;
                ObservableResult observableResult2 = new ObservableResult();
                // The artist is fetched with getArtist2; ArtistSongsCallback gets the new
                // ObservableResult, which DialogObserver watches with the dialog's view lifecycle
                // owner.
                App.getSubsonicClient(false).getBrowsingService().getArtist2(artistID32.getId()).enqueue(new ArtistSongsCallback(artistSync2, artistID32, observableResult2, 2));
                observableResult2.observe(artistBottomSheetDialog.getViewLifecycleOwner(), new DialogObserver(3, artistBottomSheetDialog));
                break;
            default:
                Context contextRequireContext2 = artistBottomSheetDialog.requireContext();
                String id2 = artistBottomSheetDialog.artist.getId();
                id2.getClass();
                Context applicationContext2 = contextRequireContext2.getApplicationContext();
                applicationContext2.getClass();
                Toast.makeText(applicationContext2, applicationContext2.getString(R.string.artist_bottom_sheet_loading_tracks), Toast.LENGTH_SHORT).show();
                // Tracks are fetched with the application context, which stays valid after
                // dismiss() below closes the sheet.
                new ArtistSync(11).fetchArtistAlbums(id2, new ArtistTracksCallback(applicationContext2, false));
                artistBottomSheetDialog.dismiss();
                break;
        }
    }
}
