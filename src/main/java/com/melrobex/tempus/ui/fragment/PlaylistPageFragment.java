package com.melrobex.tempus.ui.fragment;

import androidx.fragment.app.Fragment;

import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.ui.activity.MainActivity;

import unnamed.PlaylistPageBinding;

/**
 * A playlist's page: its tracks and actions.
 */
public class PlaylistPageFragment extends Fragment {
    public PlaylistPageBinding bind;
    public MainActivity activity;
    public final PageState playlistPageViewModel = new PageState();

    /** The playlist shown. */
    public static final class PageState {
        public Playlist playlist = new Playlist();
    }
}
