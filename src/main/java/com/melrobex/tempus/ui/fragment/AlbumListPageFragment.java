/*
 * Shows a fixed list of albums, passed in the arguments, as a two-column grid with a collapsing
 * title and a search field. onViewCreated sets the title and hands the ALBUMS_OBJECT list to the
 * nested AlbumRowAdapter. It also gives the search view a Collection2 listener built with this
 * fragment and the view. AlbumRowAdapter keeps the full list in data and the shown subset in
 * items, and filter rebuilds items from data. The page implements AlbumAdapter.ClickCallback,
 * whose methods navigate to the album page or its sheet.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.AlbumID3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AlbumAdapter;
import unnamed.AlbumHolder;
import unnamed.ClickHandler2;
import unnamed.Collection2;
import unnamed.FilterAdapter;
import unnamed.FragmentHost;
import unnamed.ListPageBinding;
import unnamed.LongClickHandler;
import unnamed.ToolbarTitleUpdater;
import unnamed.TouchListener;

/**
 * A page listing the albums given (ALBUMS_OBJECT) under a title (ALBUM_LIST_TITLE), as a section's
 * "see all" or an artist's "appears on" opens it; the search field filters them by name.
 */
public class AlbumListPageFragment extends FragmentHost implements AlbumAdapter.ClickCallback {
    public ListPageBinding binding;
    public RecyclerView albumList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_album_list_page, container, false);
        binding = new ListPageBinding(root, root.findViewById(R.id.album_list_page_header), root.findViewById(R.id.toolbar));
        albumList = root.findViewById(R.id.album_list_page_recycler_view);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.album_list_page_title_text_view)).setText(requireArguments().getString("ALBUM_LIST_TITLE"));
        // Every change in the app bar offset goes to this updater as the header collapses.
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(1, this);
        ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));

        AlbumRowAdapter adapter = new AlbumRowAdapter(this);
        // The list is read from the arguments on each view creation, so a page coming back from
        // the back stack starts unfiltered; getParcelableArrayList returns null when the key is
        // missing, and setAlbums stores that as it is.
        adapter.setAlbums(requireArguments().getParcelableArrayList("ALBUMS_OBJECT"));
        albumList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        albumList.setAdapter(adapter);
        albumList.setOnTouchListener(new TouchListener(1, this));
        SearchView searchView = view.findViewById(R.id.album_list_page_search_view);
        // Query text events go to Collection2, which also receives the search view itself.
        searchView.setOnQueryTextListener(new Collection2(this, searchView));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so that the binding's views are not kept after the view is destroyed.
        binding = null;
    }

    @Override
    public void onAlbumClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.albumPageFragment, bundle);
    }

    @Override
    public void onAlbumLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.albumBottomSheetDialog, bundle);
    }

    /** The page's albums as cells (name and artist), those whose name holds the query. */
    public static final class AlbumRowAdapter extends AlbumAdapter implements FilterAdapter {
        /**
         * The same page serves as both the listener and the fragment of the AlbumAdapter base.
         */
        public AlbumRowAdapter(AlbumAdapter.ClickCallback callback) {
            listener = callback;
            fragment = callback;
        }

        /**
         * data keeps the full list and items the shown one; both start as the same list, so the
         * whole set shows until a query arrives.
         */
        public void setAlbums(List<AlbumID3> albums) {
            data = albums;
            items = albums;
            notifyDataSetChanged();
        }

        @Override
        public void filter(String query) {
            // A new list is built each time and data is never changed, so widening a query brings
            // albums back; for example, with 'Blue Train' and 'Kind of Blue', 'blue' keeps both
            // and 'train' keeps only the first.
            List<AlbumID3> matches = new ArrayList<>();
            for (Object album : data) {
                String name = ((AlbumID3) album).getName();
                // Both sides are lower-cased with Locale.ROOT so that matching does not depend on
                // the device language (the Turkish dotted i, for example). Albums without a name
                // never match, and an empty query matches every named album.
                if (name != null && name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    matches.add((AlbumID3) album);
                }
            }
            // The list was replaced wholesale, so the whole grid is redrawn.
            items = matches;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Click and long-click handlers are set once per holder here, not on every bind.
            AlbumHolder holder = new AlbumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library_catalogue_album, parent, false), this);
            holder.itemView.setOnClickListener(new ClickHandler2(0, holder));
            holder.itemView.setOnLongClickListener(new LongClickHandler(0, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position indexes items, the filtered list, not data, so each cell matches what is
            // shown after filtering.
            AlbumID3 album = (AlbumID3) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.album_name_label)).setText(album.getName());
            ((TextView) holder.itemView.findViewById(R.id.artist_name_label)).setText(album.getArtist());
        }
    }
}
