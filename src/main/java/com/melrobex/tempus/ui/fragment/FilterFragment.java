/*
 * Lets the user pick several genres and open their songs together. The chosen genre names live in
 * filterState.selected, a fragment field that outlives the view, so chips built later are checked
 * from it and each chip's listener adds or removes its own name. The filter button's bundle is
 * made once per view, with the MEDIA_BY_GENRES marker and the selected list, and handed to
 * ClickHandler. Genres arrive from SongRepository and become one checkable chip each.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Genre;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.SectionedToolbarBinding;
import unnamed.SongRepository;
import unnamed.ToolbarTitleUpdater;

/**
 * Genre filter screen: the server's genres as chips; {@code filterState.selected} holds the chosen
 * ones, whose songs the button opens as one song list. The toolbar takes the title once the header
 * has scrolled away.
 */
public class FilterFragment extends BaseFragment {
    public MainActivity activity;
    public SectionedToolbarBinding binding;
    public final FilterState filterState = new FilterState();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_filter, container, false);
        binding = new SectionedToolbarBinding(root, root.findViewById(R.id.app_bar_layout), root.findViewById(R.id.filter_header), root.findViewById(R.id.toolbar));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (MainActivity) requireActivity();
        binding.toolbar.setNavigationOnClickListener(new ClickHandler2(15, this));
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(4, this);
        ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));
        Bundle bundle = new Bundle();
        bundle.putString("MEDIA_BY_GENRES", "MEDIA_BY_GENRES");
        // Put in before any chip is touched, while the selection may still be empty.
        bundle.putStringArrayList("filters_list", filterState.selected);
        view.findViewById(R.id.filter_button).setOnClickListener(new ClickHandler(8, this, bundle));
        ChipGroup chips = view.findViewById(R.id.filter_genres_chip_group);
        SongRepository.getGenres().observe(getViewOwner(), genres -> {
            for (Genre genre : (List<Genre>) genres) {
                Chip chip = new Chip(requireContext());
                chip.setText(genre.getGenre());
                chip.setCheckable(true);
                // Restores the check on genres chosen before the view was re-created.
                chip.setChecked(filterState.selected.contains(genre.getGenre()));
                chip.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        filterState.selected.add(genre.getGenre());
                    } else {
                        // remove drops only the first entry equal to the name.
                        filterState.selected.remove(genre.getGenre());
                    }
                });
                chips.addView(chip);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped because the fragment can outlive its view, while filterState stays with the
        // fragment.
        binding = null;
    }

    /**
     * The current selection.
     */
    public static final class FilterState {
        public final ArrayList<String> selected = new ArrayList<>();
    }
}
