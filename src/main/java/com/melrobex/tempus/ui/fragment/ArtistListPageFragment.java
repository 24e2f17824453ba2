/*
 * Lists the starred artists. onViewCreated shows an empty ArtistAdapter, then sends getStarred2
 * through the Subsonic client asynchronously. On a successful reply that carries artists, the
 * callback swaps them in and refreshes the list. The request is sent again on every view creation.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AlbumAdapter;
import unnamed.ArtistAdapter;
import unnamed.ContentRepository;
import unnamed.FragmentHost;
import unnamed.ListPageBinding;
import unnamed.ToolbarTitleUpdater;
import unnamed.TouchListener;

/**
 * A page listing artists: the starred ones.
 */
public class ArtistListPageFragment extends FragmentHost implements AlbumAdapter.ClickCallback {
    public ListPageBinding binding;
    public ArtistAdapter artistAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_artist_list_page, container, false);
        binding = new ListPageBinding(root, root.findViewById(R.id.header), root.findViewById(R.id.toolbar));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        artistAdapter = new ArtistAdapter(this);
        // Starts empty so that the list can draw before the reply arrives.
        artistAdapter.artists = new ArrayList<>();
        RecyclerView list = view.findViewById(R.id.artist_list_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(artistAdapter);
        list.setOnTouchListener(new TouchListener(4, this));
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(3, this);
        ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));
        // enqueue runs the call off the main thread and, by Retrofit's Android default, delivers
        // the callback on it, so the adapter can be touched directly.
        App.getSubsonicClient(false).getAlbumListClient().getStarred2().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // binding is null once the view is destroyed, so a late reply is ignored; each
                // level of the body is checked, so a reply without a starred2 block or without
                // artists leaves the list empty.
                if (binding != null && ContentRepository.isSuccessful(response) && response.body().getSubsonicResponse().getStarred2() != null
                        && response.body().getSubsonicResponse().getStarred2().getArtists() != null) {
                    artistAdapter.artists = response.body().getSubsonicResponse().getStarred2().getArtists();
                    artistAdapter.refresh();
                }
            }

            // A failed call changes nothing, and the empty list stays.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null binding is also the signal that the request callback checks.
        binding = null;
    }

    @Override
    public void onArtistClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.artistPageFragment, bundle);
    }

    @Override
    public void onArtistLongClick(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.artistBottomSheetDialog, bundle);
    }
}
