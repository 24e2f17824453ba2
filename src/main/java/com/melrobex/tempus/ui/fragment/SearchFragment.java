package com.melrobex.tempus.ui.fragment;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistAdapter;
import unnamed.SearchBinding;
import unnamed.vc1;

/**
 * The search screen: suggestions while typing, then artist, album, song and playlist results.
 */
public class SearchFragment extends Fragment {
    public SearchBinding binding;
    public View R;
    public final SearchState viewModel = new SearchState();
    public ArtistAdapter artistAdapter;
    public final ListHolder albumAdapter = new ListHolder();
    public final ListHolder playlistAdapter = new ListHolder();
    public SongHolder songAdapter;

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        R = view;
    }

    public Resources appResources() {
        return requireContext().getResources();
    }

    /** Whether the fragment is attached to its activity. */
    public boolean u() {
        return isAdded();
    }

    public vc1 r() {
        return () -> getViewLifecycleOwner().getLifecycle();
    }

    public void clearSuggestions() {
        if (binding != null) {
            ((android.view.ViewGroup) binding.suggestionLayout).removeAllViews();
        }
    }

    /** Query and offline filter of the search. */
    public static final class SearchState {
        public final Current queryText = new Current();
        public final Current offlineOnly = new Current();
    }

    /** A live value with its current value. */
    public static final class Current extends MutableLiveData<Object> {
        public Object getCurrent() {
            return getValue();
        }
    }

    /** Items shown in a result section. */
    public static class ListHolder {
        public List items = new ArrayList();

        public void setItems(List items) {
            this.items = items;
        }

        public void submitAlbums(List albums) {
            setItems(albums);
        }
    }

    /** Songs shown in the song section, filtered by query and offline flag. */
    public static final class SongHolder extends ListHolder {
        public String query;
        public boolean offlineOnly;

        public void submitSongs(List songs) {
            setItems(songs);
        }

        public void applyFilter(String query, boolean offlineOnly) {
            this.query = query;
            this.offlineOnly = offlineOnly;
        }
    }
}
