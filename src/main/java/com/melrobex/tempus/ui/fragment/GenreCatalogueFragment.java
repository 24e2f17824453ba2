/*
 * Shows every genre the server has in a two-column grid and routes the user onward. The
 * fragment-scoped GenreCatalogueViewModel asks SongRepository for the genres once, and the adapter
 * is refilled whenever that result emits. A cell click reaches onGenreClick, which opens the song
 * list page with the bundle it is given. The toolbar menu opens the filter screen for combining
 * several genres.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Genre;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.List;

import unnamed.AlbumAdapter;
import unnamed.BaseFragment;
import unnamed.ClickHandler2;
import unnamed.FragmentHost2;
import unnamed.GenreGridHolder;
import unnamed.HeaderToolbarBinding;
import unnamed.ObservableResult;
import unnamed.SongRepository;
import unnamed.ToolbarTitleUpdater;
import unnamed.TouchListener;

/**
 * Catalogue of all genres: a genre opens its songs, and the toolbar's filter combines several
 * genres. The toolbar takes the title once the header has scrolled away.
 */
public class GenreCatalogueFragment extends BaseFragment implements AlbumAdapter.ClickCallback {
    public MainActivity activity;
    public HeaderToolbarBinding binding;
    public GenreCatalogueViewModel viewModel;
    public GenreAdapter genreAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new HeaderToolbarBinding(inflater.inflate(R.layout.fragment_genre_catalogue, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (MainActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(GenreCatalogueViewModel.class);
        MaterialToolbar toolbar = (MaterialToolbar) binding.toolbar;
        toolbar.setNavigationOnClickListener(v -> activity.navController.navigateUp());
        toolbar.inflateMenu(R.menu.genre_catalogue_menu);
        // Every menu item opens the filter screen, and the item id is not checked.
        toolbar.setOnMenuItemClickListener(item -> {
            activity.navController.navigate(R.id.filterFragment);
            return true;
        });
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(5, this);
        ((AppBarLayout) binding.appBarLayout).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));
        genreAdapter = new GenreAdapter(this);
        RecyclerView list = (RecyclerView) binding.genreCatalogueRecyclerView;
        // Two cells to a row.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.setAdapter(genreAdapter);
        list.setOnTouchListener(new TouchListener(6, this));
        // Each emission replaces the whole list.
        viewModel.getGenres().observe(getViewOwner(), genres -> genreAdapter.setItems((List<Genre>) genres));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped because the fragment can outlive its view on the back stack.
        binding = null;
    }

    @Override
    public void onGenreClick(Bundle bundle) {
        // The bundle comes from the clicked cell unchanged.
        NavHostFragment.findNavController(this).navigate(R.id.songListPageFragment, bundle);
    }

    /** A touch on the list hides the keyboard. */
    public void onCatalogueTouch(View view) {
        ((InputMethodManager) requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** State of the catalogue: the server's genres, loaded once. */
    public static final class GenreCatalogueViewModel extends ViewModel {
        private ObservableResult genres;

        public ObservableResult getGenres() {
            // Only the first call loads. Later calls, including those from a re-created view, get
            // the same result, so a configuration change does not fetch again.
            if (genres == null) {
                genres = SongRepository.getGenres();
            }
            return genres;
        }
    }

    /** The genres as cells; a click opens the genre's songs. */
    public static final class GenreAdapter extends FragmentHost2 {
        public GenreAdapter(GenreCatalogueFragment fragment) {
            host = fragment;
        }

        public void setItems(List<Genre> genres) {
            // The given list is used as it is, and all cells are redrawn.
            items = genres;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // setPadding takes pixels, not dp, so the gap looks smaller on denser screens.
            text.setPadding(24, 24, 24, 24);
            GenreGridHolder holder = new GenreGridHolder(text, this);
            // Set once when the cell is made, not on every bind, because the holder is reused
            // across positions.
            text.setOnClickListener(new ClickHandler2(17, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(((Genre) items.get(position)).getGenre());
        }
    }
}
