/*
 * Click handler for the buttons of a song's bottom sheet. It is built either from a
 * SongBottomSheetDialog, taking that dialog's song and view model, or from a QueueFragment for one
 * queued song with a fresh view model. Downloading, choosing a playlist, enqueueing and the
 * details dialog close the sheet afterwards. Starring, the album, artist and song lookups, and the
 * instant mix leave it open.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.media3.session.MediaBrowser;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * action selects the button handled. 0 downloads, 1 opens PlaylistChooserDialog, 2 toggles the
 * star, 3–5 look up album, artist or song, 6 builds an instant mix, 7 and 8 enqueue, and any other
 * value opens SongDetailDialog. The queue sheet's song buttons (QueueUpdateHandler 2) take 0 to 2
 * for their song.
 */
public final class SongActionListener implements View.OnClickListener {
    public final int action;
    /**
     * This is null when built from the queue sheet, and cases 3 onward read through it. That
     * constructor must therefore be paired only with actions 0 to 2.
     */
    public final SongBottomSheetDialog dialog;
    /** The sheet of the button, its song and the view model that stars it. */
    public final BottomSheetDialogFragment host;
    public final Child song;
    public final SongBottomSheetViewModel viewModel;

    public SongActionListener(SongBottomSheetDialog songBottomSheetDialog, int i) {
        this.action = i;
        this.dialog = songBottomSheetDialog;
        this.host = songBottomSheetDialog;
        this.song = songBottomSheetDialog.song;
        this.viewModel = songBottomSheetDialog.viewModel;
    }

    /**
     * The new view model is given this same Child, so action 2 stars and unstars the object passed
     * in here.
     */
    public SongActionListener(QueueFragment sheet, Child song, int action) {
        this.action = action;
        this.dialog = null;
        this.host = sheet;
        this.song = song;
        this.viewModel = new SongBottomSheetViewModel();
        viewModel.song = song;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SongBottomSheetDialog songBottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                // With no download folder set, the song goes to the media download tracker;
                // otherwise it is saved into that folder.
                if (Preferences.getCustomDownloadLocation() == null) {
                    MediaComponents.getDownloadTracker(host.requireContext()).download(IoUtils.toMediaItem(song), new Download(song));
                } else {
                    MediaComponents.downloadSongs(host.requireContext(), Collections.singletonList(song), null, null, new DownloadToastCallback(host.requireContext(), 1));
                }
                host.dismiss();
                return;
            case 1:
                Bundle bundle = new Bundle();
                // putParcelableArrayList takes an ArrayList, so the one-song list is copied into
                // one.
                bundle.putParcelableArrayList("TRACKS_OBJECT", new ArrayList<>(Collections.singletonList(song)));
                PlaylistChooserDialog trackListDialog = new PlaylistChooserDialog();
                trackListDialog.setArguments(bundle);
                trackListDialog.show(host.requireActivity().getSupportFragmentManager(), null);
                host.dismiss();
                return;
            case 2:
                Context context = host.requireContext();
                // A true result from FavoriteResolver, given the song's id and whether it is
                // currently starred, takes the unstar branch; otherwise the song is starred.
                if (FavoriteResolver.resolve(1, viewModel.song.getId(), viewModel.song.getStarred() != null)) {
                    // Offline, the change is only saved through the favorite repository, with
                    // false. Online, a kind-0 TrackStarCallback is passed along with the request.
                    // Either way, starred is cleared at once rather than after a reply.
                    if (ConnectionState.isOffline()) {
                        viewModel.favoriteRepository.saveFavorite(viewModel.song.getId(), null, false, null);
                        viewModel.song.setStarred(null);
                        return;
                    }
                    String id = viewModel.song.getId();
                    TrackStarCallback unstarCallback = new TrackStarCallback(viewModel, viewModel.song, 0);
                    viewModel.favoriteRepository.getClass();
                    MultiTypeWrapper.stringWithHps(id, null, null, unstarCallback);
                    viewModel.song.setStarred(null);
                    return;
                }
                // The offline star returns before the sync check below, so only an online star can
                // start an automatic download.
                if (ConnectionState.isOffline()) {
                    viewModel.favoriteRepository.saveFavorite(viewModel.song.getId(), null, true, null);
                    viewModel.song.setStarred(new Date());
                    return;
                }
                String songId = viewModel.song.getId();
                TrackStarCallback starCallback = new TrackStarCallback(viewModel, viewModel.song, 1);
                viewModel.favoriteRepository.getClass();
                MultiTypeWrapper.getAlbum(songId, null, null, starCallback);
                viewModel.song.setStarred(new Date());
                App.getInstance().getClass();
                // A newly starred song is also downloaded through the tracker when the
                // sync-starred preference is on and no custom download folder is set. Otherwise
                // nothing more happens.
                if (App.getPreferences().getBoolean("sync_starred_tracks_for_offline_use", false) && Preferences.getCustomDownloadLocation() == null) {
                    MediaComponents.getDownloadTracker(context).download(IoUtils.toMediaItem(viewModel.song), new Download(viewModel.song));
                    return;
                }
                return;
            case 3:
                String albumId = songBottomSheetDialog.viewModel.song.getAlbumId();
                songBottomSheetDialog.viewModel.albumRepository.getClass();
                // Cases 3 to 5 observe their lookup on the dialog's view lifecycle, so delivery
                // stops once that view is destroyed. Each passes a different NavigationObserver
                // kind: 2 here, 1 for the artist and 0 for the song.
                EqualityPolicy.fetchByName(albumId).observe(songBottomSheetDialog.getViewLifecycleOwner(), new NavigationObserver(songBottomSheetDialog, 2));
                return;
            case 4:
                String artistId = songBottomSheetDialog.viewModel.song.getArtistId();
                songBottomSheetDialog.viewModel.artistRepository.getClass();
                ArtistSync.loadArtist(artistId).observe(songBottomSheetDialog.getViewLifecycleOwner(), new NavigationObserver(songBottomSheetDialog, 1));
                return;
            case 5:
                String trackId = songBottomSheetDialog.viewModel.song.getId();
                String trackTitle = songBottomSheetDialog.viewModel.song.getTitle();
                songBottomSheetDialog.viewModel.songRepository.getClass();
                SongRepository.fetchSong(trackId).observe(songBottomSheetDialog.getViewLifecycleOwner(), new NavigationObserver(songBottomSheetDialog, 0));
                return;
            case 6:
                // getActivity() is null once the dialog is detached, and the mix needs
                // MainActivity's browser future. If either is missing the action stops, and only
                // the missing future is logged.
                MainActivity mainActivity = (MainActivity) songBottomSheetDialog.getActivity();
                if (mainActivity == null) {
                    return;
                }
                ListenableFuture<MediaBrowser> downloadSession = mainActivity.downloadSession;
                if (downloadSession == null) {
                    Log.e("SongBottomSheetDialog", "MediaBrowser Future is null in MainActivity");
                    return;
                }
                songBottomSheetDialog.generatingInstantMix = true;
                Toast.makeText(songBottomSheetDialog.requireContext(), R.string.bottom_sheet_generating_instant_mix, Toast.LENGTH_SHORT).show();
                SongBottomSheetViewModel mixViewModel = songBottomSheetDialog.viewModel;
                Child child = songBottomSheetDialog.song;
                ObservableResult observableResult = mixViewModel.instantMix;
                // The mix value is reset to an empty list before the request, so the observer
                // registered below starts from no tracks rather than from a previous mix.
                observableResult.setValue(Collections.EMPTY_LIST);
                // Asks for 30 tracks seeded by this song's id. Both observers are tied to
                // MainActivity's lifecycle rather than the dialog's, so they keep receiving after
                // the sheet's view is gone.
                mixViewModel.mixRepository.getInstantMix(child.getId(), SeedType.TRACK, 30).observe(mainActivity, new InstantMixObserver(observableResult, 0));
                observableResult.observe(mainActivity, new MixLoadObserver(songBottomSheetDialog, downloadSession, mainActivity, 4));
                return;
            case 7:
                // Cases 7 and 8 differ only in the boolean passed to addItems.
                PlaybackQueue.addItems(songBottomSheetDialog.browserFuture, Collections.singletonList(songBottomSheetDialog.song), true);
                ((MainActivity) songBottomSheetDialog.requireActivity()).N(true);
                songBottomSheetDialog.dismiss();
                return;
            case 8:
                PlaybackQueue.addItems(songBottomSheetDialog.browserFuture, Collections.singletonList(songBottomSheetDialog.song), false);
                ((MainActivity) songBottomSheetDialog.requireActivity()).N(true);
                songBottomSheetDialog.dismiss();
                return;
            default:
                // The song is passed to the details dialog under the key TRACK_OBJECT, and this
                // sheet closes once that dialog is shown.
                Bundle trackBundle = new Bundle();
                trackBundle.putParcelable("TRACK_OBJECT", songBottomSheetDialog.song);
                SongDetailDialog trackInfoDialog = new SongDetailDialog();
                trackInfoDialog.setArguments(trackBundle);
                trackInfoDialog.show(songBottomSheetDialog.requireActivity().getSupportFragmentManager(), null);
                songBottomSheetDialog.dismiss();
                return;
        }
    }
}
