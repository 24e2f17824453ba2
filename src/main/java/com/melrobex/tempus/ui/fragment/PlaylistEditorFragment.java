/*
 * The editing state lives in PlaylistEditorViewModel: the playlist object, whose name the text
 * field rewrites on every change, and a track list that the adapter shares by reference, so drags
 * reorder it in place. Arguments are read only while the view model is new, so edits survive
 * re-creation of the view. The view model's messageRes reports how a save ended. Success hands the
 * new name to the previous back-stack entry and closes the dialog; any other message re-enables
 * saving.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.ClickDispatcher;
import unnamed.ItemAdapter;
import unnamed.PlaylistEditorViewModel;
import unnamed.PlaylistTrackHolder;
import unnamed.TaskAdapter;
import unnamed.ts;

/**
 * Dialog to rename a playlist and reorder or remove its tracks (a removal can be undone from its
 * snackbar); save sends the name and the tracks in their order to the server.
 */
public class PlaylistEditorFragment extends DialogFragment {
    public PlaylistEditorViewModel playlistEditorViewModel;
    public ts handle;
    public RecyclerView.Adapter trackAdapter;
    public Object snackbar;
    public ItemTouchHelper itemTouchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the dialog's own title bar; the toolbar in the layout shows the name instead.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_playlist_editor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PlaylistEditorViewModel viewModel = new ViewModelProvider(this).get(PlaylistEditorViewModel.class);
        playlistEditorViewModel = viewModel;
        // A null playlist marks a view model that has not been filled yet; after re-creation the
        // stored edits are kept instead of being reset from the arguments.
        if (viewModel.playlist == null) {
            viewModel.playlist = requireArguments().getParcelable("PLAYLIST_OBJECT");
            ArrayList<Child> tracks = requireArguments().getParcelableArrayList("TRACKS_OBJECT");
            viewModel.tracks.setValue(tracks);
            // Requires "TRACKS_OBJECT" in the arguments; a missing list leaves tracks null and
            // size() throws.
            viewModel.initialSongCount = tracks.size();
        }
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        // The title takes the name at this moment and does not follow later edits in the text
        // field.
        toolbar.setTitle(viewModel.playlist.getName());
        toolbar.setNavigationOnClickListener(new ClickDispatcher(4, this));
        // The save item is added in code and always shown; the message observer re-enables it
        // after a failed save.
        MenuItem save = toolbar.getMenu().add(0, R.id.action_save_playlist, 0, R.string.playlist_editor_save);
        save.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        toolbar.setOnMenuItemClickListener(new TaskAdapter(31, this)::onMenuItemClick);

        EditText name = view.findViewById(R.id.playlist_editor_name_edit_text);
        name.setText(viewModel.playlist.getName());
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The playlist's name changes with each keystroke, so whatever the field holds at
                // save time is the name used.
                viewModel.playlist.setName(s.toString());
            }
        });

        // The adapter gets the same list object the view model holds, so moveTrack and the adapter
        // always see one order.
        TrackAdapter adapter = new TrackAdapter(this, (List) viewModel.tracks.getValue());
        trackAdapter = adapter;
        RecyclerView list = view.findViewById(R.id.playlist_editor_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Only up and down drags are enabled, and the swipe directions are 0, so onSwiped is never
        // called.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                moveTrack(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(list);

        viewModel.messageRes.observe(getViewLifecycleOwner(), message -> {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            // Any message other than the success string is treated as a failed save.
            if (message == R.string.playlist_editor_dialog_action_save_success) {
                NavController navController = NavHostFragment.findNavController(this);
                // The previous entry's SavedStateHandle carries "PLAYLIST_NAME", which the
                // playlist page observes to rename itself and reload its songs.
                navController.getPreviousBackStackEntry().getSavedStateHandle().set("PLAYLIST_NAME", viewModel.playlist.getName());
                navController.navigateUp();
            } else {
                viewModel.saving = false;
                save.setEnabled(true);
            }
        });
    }

    /** Moves the track at from to to, while no save runs. */
    public void moveTrack(int from, int to) {
        if (!playlistEditorViewModel.saving) {
            List tracks = (List) playlistEditorViewModel.tracks.getValue();
            // Removes, then inserts: moving 0 to 2 in [A, B, C, D] gives [B, C, D], then [B, C, A,
            // D], which matches what notifyItemMoved(0, 2) reports.
            tracks.add(to, tracks.remove(from));
            trackAdapter.notifyItemMoved(from, to);
        }
    }

    /** The tracks as rows that can be removed and dragged. */
    public static final class TrackAdapter extends ItemAdapter {
        TrackAdapter(PlaylistEditorFragment fragment, List tracks) {
            super(fragment);
            this.fragment = fragment;
            // items is the caller's list, not a copy.
            this.items = tracks;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlaylistTrackHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist_editor_track, parent, false), this);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            Child track = (Child) items.get(position);
            ((PlaylistTrackHolder) holder).title.setText(track.getTitle() + "\n" + track.getArtist());
        }
    }
}
