package com.melrobex.tempus.ui.fragment;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PlaylistEditorViewModel;
import unnamed.ts;

/**
 * Dialog to rename a playlist and reorder or remove its tracks.
 */
public class PlaylistEditorFragment extends DialogFragment {
    public PlaylistEditorViewModel playlistEditorViewModel;
    public ts handle;
    public RecyclerView.Adapter trackAdapter;
    public Object snackbar;
    public ItemTouchHelper itemTouchHelper;
}
