/*
 * Acts on one album read from the arguments in onCreate. Play, shuffle, add to queue and download
 * all go through withSongs, which fetches the album's songs, runs the action, and then queues the
 * sheet's closing on the MediaBrowser future. The future is connected in onStart and released in
 * onStop, so the actions rely on the sheet being started. Sharing asks the activity-scoped
 * ShareViewModel for a share and passes the result to onShared.
 */
package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.media3.session.MediaBrowser;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.AlbumWithSongsID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Share;
import com.melrobex.tempus.util.Preferences;
import com.melrobex.tempus.viewmodel.ShareViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import unnamed.DownloadToastCallback;
import unnamed.EqualityPolicy;
import unnamed.IoUtils;
import unnamed.MediaComponents;
import unnamed.ObservableResult;
import unnamed.PlaybackQueue;
import unnamed.ShortcutManager;
import unnamed.SimpleTask;
import unnamed.ViewModelSupport;
import unnamed.WindowHost;

/**
 * Actions sheet of one album (ALBUM_OBJECT): play it, shuffle it or add it to the queue; the sheet
 * closes once the player has the songs. It also shares the album, copying the share's link.
 */
public class AlbumBottomSheetDialog extends BottomSheetDialogFragment {
    public AlbumID3 album;
    public ListenableFuture<MediaBrowser> mediaBrowser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so it is set before onCreateView fills the labels from it.
        album = requireArguments().getParcelable("ALBUM_OBJECT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_album_dialog, container, false);
        ((TextView) view.findViewById(R.id.album_sheet_name_label)).setText(album.getName());
        ((TextView) view.findViewById(R.id.album_sheet_artist_label)).setText(album.getArtist());
        view.findViewById(R.id.album_sheet_play_text_view).setOnClickListener(v -> withSongs(songs -> PlaybackQueue.startPlayback(mediaBrowser, songs, 0, 0L)));
        view.findViewById(R.id.album_sheet_shuffle_text_view).setOnClickListener(v -> withSongs(songs -> {
            // Shuffles a copy, which leaves the loaded list in album order, then starts from the
            // first shuffled song.
            List<Child> shuffled = new ArrayList<>(songs);
            Collections.shuffle(shuffled);
            PlaybackQueue.startPlayback(mediaBrowser, shuffled, 0, 0L);
        }));
        // Waits for the browser future on the main thread, then appends the songs to the end of
        // the queue without starting playback.
        view.findViewById(R.id.album_sheet_add_to_queue_text_view).setOnClickListener(v -> withSongs(songs -> mediaBrowser.addListener(
                () -> Futures.getUnchecked(mediaBrowser).addMediaItems(IoUtils.toMediaItems(songs)), ContextCompat.getMainExecutor(requireContext()))));
        view.findViewById(R.id.album_sheet_download_text_view).setOnClickListener(v -> withSongs(songs ->
                MediaComponents.downloadSongs(requireContext(), songs, null, null, new DownloadToastCallback(requireContext(), 1))));
        // The shortcut is keyed by the kind album plus the album's id and name; dismiss is passed
        // to ShortcutManager as its callback.
        view.findViewById(R.id.album_sheet_pin_text_view).setOnClickListener(v -> ShortcutManager.pin((WindowHost) requireActivity(),
                new Preferences.ShortcutItem("album", album.getId(), album.getName()), this::dismiss));
        // Observed with the sheet as owner, so a result that arrives after the sheet is destroyed
        // is not delivered.
        view.findViewById(R.id.album_sheet_share_text_view).setOnClickListener(v -> ((ShareViewModel) ViewModelSupport.ofActivity(this, ShareViewModel.class))
                .createShare(album.getId(), album.getName(), null).observe(this, this::onShared));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mediaBrowser = MediaService.connect(requireContext());
    }

    @Override
    public void onStop() {
        MediaBrowser.releaseFuture(mediaBrowser);
        super.onStop();
    }

    /** Loads the album's songs, hands them to action, then closes the sheet after the player's turn. */
    private void withSongs(Consumer<List<Child>> action) {
        // Every call starts its own fetch and observer, so each tap runs the action once its songs
        // arrive.
        ObservableResult loaded = EqualityPolicy.fetchByName(album.getId());
        loaded.observe(this, value -> {
            action.accept(((AlbumWithSongsID3) value).getSongs());
            // SimpleTask kind 2 is queued on the browser future and runs on the main thread once
            // the connection is ready.
            mediaBrowser.addListener(new SimpleTask(2, this), ContextCompat.getMainExecutor(requireContext()));
        });
    }

    /** Copies the link of the share made (null when the server made none) and closes the sheet. */
    private void onShared(Object share) {
        // Null means no share was made: nothing is copied, and the toast says so.
        if (share != null) {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The album name becomes the clip's label and the share URL its text.
            clipboard.setPrimaryClip(ClipData.newPlainText(album.getName(), ((Share) share).getUrl()));
        }
        Toast.makeText(requireContext(), share != null ? R.string.share_link_copied : R.string.share_not_created, Toast.LENGTH_SHORT).show();
        // The sheet closes in both cases.
        dismiss();
    }

    public void dismissSheet() {
        // Dismisses even after the state has been saved, where plain dismiss would throw
        // IllegalStateException.
        dismissAllowingStateLoss();
    }
}
