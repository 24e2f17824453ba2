package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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
 * action selects the button handled. 0 downloads, 1 opens TrackListDialog, 2 toggles the star, 3–5
 * look up album, artist or song, 6 builds an instant mix, 7 and 8 enqueue, and any other value
 * opens TrackInfoDialog.
 */
public final class SongActionListener implements View.OnClickListener {
    public final int action;
    public final SongBottomSheetDialog dialog;

    public SongActionListener(SongBottomSheetDialog songBottomSheetDialog, int i) {
        this.action = i;
        this.dialog = songBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SongBottomSheetDialog songBottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                // With no download folder set, the song goes to the media download tracker;
                // otherwise ExternalDownloader handles it.
                if (FeatureFlags2.getDownloadFolder() == null) {
                    MediaComponents.getDownloadTracker(songBottomSheetDialog.V()).startDownload(IoUtils.mapForDownload(songBottomSheetDialog.song), new Download(songBottomSheetDialog.song));
                } else {
                    ExternalDownloader.download(songBottomSheetDialog.song);
                }
                songBottomSheetDialog.d0();
                return;
            case 1:
                Bundle bundle = new Bundle();
                // putParcelableArrayList needs an ArrayList, so the single song is copied into
                // one.
                bundle.putParcelableArrayList("TRACKS_OBJECT", new ArrayList<>(Collections.singletonList(songBottomSheetDialog.song)));
                TrackListDialog trackListDialog = new TrackListDialog();
                trackListDialog.Y(bundle);
                trackListDialog.i0(songBottomSheetDialog.T().m(), null);
                songBottomSheetDialog.d0();
                return;
            case 2:
                SongBottomSheetViewModel viewModel = songBottomSheetDialog.viewModel;
                Context context = songBottomSheetDialog.V();
                // A true result means the song counts as starred, so this click unstars it;
                // otherwise it stars it.
                if (FavoriteCache.resolveStarred(1, viewModel.song.getId(), viewModel.song.getStarred() != null)) {
                    // Offline, the change is saved locally through favoriteRepository and no
                    // server call is made.
                    if (NetworkState.isOffline()) {
                        viewModel.favoriteRepository.saveFavorite(viewModel.song.getId(), null, false, null);
                        viewModel.song.setStarred(null);
                        return;
                    }
                    String id = viewModel.song.getId();
                    StarResultCallback unstarCallback = new StarResultCallback(viewModel, viewModel.song, 0);
                    viewModel.favoriteRepository.getClass();
                    MultiTypeWrapper.unstar2(id, null, null, unstarCallback);
                    // The starred date is cleared at once, without waiting for unstarCallback.
                    viewModel.song.setStarred(null);
                    return;
                }
                if (NetworkState.isOffline()) {
                    viewModel.favoriteRepository.saveFavorite(viewModel.song.getId(), null, true, null);
                    viewModel.song.setStarred(new Date());
                    return;
                }
                String songId = viewModel.song.getId();
                StarResultCallback starCallback = new StarResultCallback(viewModel, viewModel.song, 1);
                viewModel.favoriteRepository.getClass();
                MultiTypeWrapper.star2(songId, null, null, starCallback);
                // The song is marked starred now, before starCallback reports back.
                viewModel.song.setStarred(new Date());
                App.getInstance().getClass();
                // A newly starred track is downloaded only when the preference is on and no
                // download folder is set. Unstarring removes nothing here.
                if (App.getPreferences().getBoolean("sync_starred_tracks_for_offline_use", false) && FeatureFlags2.getDownloadFolder() == null) {
                    MediaComponents.getDownloadTracker(context).download(IoUtils.mapForDownload(viewModel.song), new Download(viewModel.song));
                    return;
                }
                return;
            case 3:
                String albumId = songBottomSheetDialog.viewModel.song.getAlbumId();
                songBottomSheetDialog.viewModel.albumRepository.getClass();
                // Cases 3–5 differ only in the repository call and the NavigationObserver kind: 2,
                // 1 and 0.
                AlbumRepository.fetchByName(albumId).observe(songBottomSheetDialog.r(), new NavigationObserver(songBottomSheetDialog, 2));
                return;
            case 4:
                String artistId = songBottomSheetDialog.viewModel.song.getArtistId();
                songBottomSheetDialog.viewModel.artistRepository.getClass();
                ArtistRepository.loadArtist(artistId).observe(songBottomSheetDialog.r(), new NavigationObserver(songBottomSheetDialog, 1));
                return;
            case 5:
                String trackId = songBottomSheetDialog.viewModel.song.getId();
                String trackTitle = songBottomSheetDialog.viewModel.song.getTitle();
                songBottomSheetDialog.viewModel.songRepository.getClass();
                SongRepository.lookup(trackId, trackTitle).observe(songBottomSheetDialog.r(), new NavigationObserver(songBottomSheetDialog, 0));
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) songBottomSheetDialog.h();
                // With no MainActivity the click does nothing. A missing mediaBrowserFuture is
                // logged instead.
                if (mainActivity == null) {
                    return;
                }
                DownloadSession downloadSession = mainActivity.mediaBrowserFuture;
                if (downloadSession == null) {
                    Log.e("SongBottomSheetDialog", "MediaBrowser Future is null in MainActivity");
                    return;
                }
                // Set before the mix is requested.
                songBottomSheetDialog.generatingInstantMix = true;
                Toast.makeText(songBottomSheetDialog.V(), R.string.bottom_sheet_generating_instant_mix, 0).show();
                SongBottomSheetViewModel mixViewModel = songBottomSheetDialog.viewModel;
                Child child = songBottomSheetDialog.song;
                ObservableResult observableResult = mixViewModel.instantMix;
                // Emptied first so the observer added below does not start from a mix left by an
                // earlier request.
                observableResult.update(Collections.EMPTY_LIST);
                // Both observations use mainActivity as lifecycle owner, not the dialog.
                mixViewModel.mixRepository.getInstantMix(child.getId(), ItemType.TRACK, 30).observe(mainActivity, new LiveDataRelay(observableResult, 0));
                observableResult.observe(mainActivity, new InstantMixObserver(songBottomSheetDialog, downloadSession, mainActivity, 4));
                return;
            case 7:
                // Cases 7 and 8 differ only in the boolean passed to enqueue.
                PlaybackQueue.enqueue(songBottomSheetDialog.browserFuture, songBottomSheetDialog.song, true);
                ((PlayerHolder) ((MainActivity) songBottomSheetDialog.T()).playerLayout.holder).setActive(true);
                songBottomSheetDialog.d0();
                return;
            case 8:
                PlaybackQueue.enqueue(songBottomSheetDialog.browserFuture, songBottomSheetDialog.song, false);
                ((PlayerHolder) ((MainActivity) songBottomSheetDialog.T()).playerLayout.holder).setActive(true);
                songBottomSheetDialog.d0();
                return;
            default:
                Bundle trackBundle = new Bundle();
                trackBundle.putParcelable("TRACK_OBJECT", songBottomSheetDialog.song);
                TrackInfoDialog trackInfoDialog = new TrackInfoDialog();
                trackInfoDialog.Y(trackBundle);
                trackInfoDialog.i0(songBottomSheetDialog.T().m(), null);
                songBottomSheetDialog.d0();
                return;
        }
    }
}
