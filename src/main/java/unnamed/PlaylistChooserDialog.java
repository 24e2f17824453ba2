/*
 * Builds a dialog listing the server's playlists above a name field. Picking a listed playlist
 * loads its songs and hands them to a collector bound to this dialog, together with the ids of the
 * tracks to add. Pressing create with a non-empty name asks the repository to create a new
 * playlist of those tracks. Both paths read the track ids from the TRACKS_OBJECT argument. The
 * PlaylistPicker holds the repository and the chosen playlist's public flag.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.ui.fragment.PlaylistCatalogueFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog to pick the playlist that the tracks in its TRACKS_OBJECT argument are added to, leaving
 * out those it already holds (DirectoryCollector), or to create a playlist of them under a new
 * name.
 */
public final class PlaylistChooserDialog extends DialogFragment implements PlaylistClickListener {
    public final PlaylistPicker picker = new PlaylistPicker();
    public PlaylistCatalogueFragment.PlaylistAdapter playlistAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_playlist_chooser, null);
        playlistAdapter = new PlaylistCatalogueFragment.PlaylistAdapter(this);
        RecyclerView list = view.findViewById(R.id.playlist_chooser_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(playlistAdapter);
        // Observation is bound to this fragment's lifecycle and starts before fetchPlaylists is
        // called; the list shows whatever playlists the observed result delivers, in the
        // configured sort order.
        picker.repository.getPlaylists(FeatureFlags2.getPlaylistSortOrder(), 1).observe(this, playlists -> playlistAdapter.setItems((List) playlists));
        picker.repository.fetchPlaylists();
        EditText name = view.findViewById(R.id.playlist_chooser_name_edit_text);
        view.findViewById(R.id.playlist_chooser_create_button).setOnClickListener(v -> {
            // An empty name does nothing: no request is sent and no message is shown.
            if (name.length() > 0) {
                picker.repository.createPlaylist(name.getText().toString(), songIds(), new CreateListener(this));
            }
        });
        return new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.playlist_chooser_dialog_title).setView(view).create();
    }

    /** The ids of the tracks to add. */
    public ArrayList<String> songIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Requires a TRACKS_OBJECT argument whose items are Child, or the cast fails; the list is
        // rebuilt on every call.
        for (Object track : requireArguments().getParcelableArrayList("TRACKS_OBJECT")) {
            ids.add(((Child) track).getId());
        }
        return ids;
    }

    /** Adds the tracks the playlist does not hold yet, once its songs are known. */
    @Override
    public void onPlaylistClick(Bundle bundle) {
        Playlist playlist = bundle.getParcelable("PLAYLIST_OBJECT");
        // The public flag is recorded before loading starts, so it is already set before any songs
        // arrive.
        picker.settings.setValue(playlist.isUniversal());
        ObservableResult songs = picker.repository.loadSongs(playlist.getId(), true, null);
        songs.observe(this, new DirectoryCollector(picker, songIds(), playlist.getId(), getDialog(), 2));
    }

    /** Tells how the creation went, and closes the chooser once it went through. */
    private static final class CreateListener implements ItemsListener {
        private final PlaylistChooserDialog dialog;

        CreateListener(PlaylistChooserDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccess() {
            Toast.makeText(dialog.requireContext(), R.string.playlist_chooser_dialog_toast_create_success, Toast.LENGTH_SHORT).show();
            // The dialog closes only on success; on error it stays open so the name can be
            // changed.
            dialog.dismiss();
        }

        @Override
        public void onError() {
            Toast.makeText(dialog.requireContext(), R.string.playlist_chooser_dialog_toast_create_failure, Toast.LENGTH_SHORT).show();
        }
    }
}
