/*
 * Lists the top folders of the chosen music library and opens each in the directory screen. A
 * fragment-scoped IndexViewModel loads the index once, and FolderAdapter flattens its groups into
 * one list of rows. playFolders starts one directory request per folder; their collectors share a
 * track list, a pending counter and a final callback that plays the result. mediaBrowser is
 * connected in onStart and released in onStop, so playback is available only while the screen is
 * started.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.MediaBrowser;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Artist;
import com.melrobex.tempus.subsonic.models.Index;
import com.melrobex.tempus.subsonic.models.Indexes;
import com.melrobex.tempus.subsonic.models.MusicFolder;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BaseFragment;
import unnamed.ClickHandler2;
import unnamed.DateConverter;
import unnamed.DirectoryCollector;
import unnamed.HeaderToolbarBinding;
import unnamed.IndexCallback;
import unnamed.ObservableResult;
import unnamed.Preferences;
import unnamed.ToolbarTitleUpdater;

/**
 * The music folder index screen: the top folders of the music library in use, each opening in the
 * directory screen. The toolbar takes the library's name once the header has scrolled away; its
 * menu plays every folder of the index.
 */
public class IndexFragment extends BaseFragment {
    public MainActivity activity;
    public HeaderToolbarBinding binding;
    public IndexViewModel viewModel;
    public FolderAdapter folderAdapter;
    public ListenableFuture<MediaBrowser> mediaBrowser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new HeaderToolbarBinding(inflater.inflate(R.layout.fragment_index, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (MainActivity) requireActivity();
        // Scoped to this fragment, so the index is loaded again for each new instance of the
        // screen but survives configuration changes.
        viewModel = new ViewModelProvider(this).get(IndexViewModel.class);
        MaterialToolbar toolbar = (MaterialToolbar) binding.toolbar;
        // The navigation button is handled by ClickHandler2 kind 19 with this fragment.
        toolbar.setNavigationOnClickListener(new ClickHandler2(19, this));
        toolbar.inflateMenu(R.menu.directory_page_menu);
        // The listener ignores which menu item was chosen, so every item of directory_page_menu
        // plays the folders.
        toolbar.setOnMenuItemClickListener(item -> {
            playFolders();
            return true;
        });
        // Each change of the app bar's vertical offset is passed to the updater, which acts with
        // kind 6 on this fragment.
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(6, this);
        ((AppBarLayout) binding.appBarLayout).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));
        folderAdapter = new FolderAdapter();
        RecyclerView list = (RecyclerView) binding.indexRecyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(folderAdapter);
        viewModel.getIndexes().observe(getViewOwner(), indexes -> folderAdapter.setIndexes((Indexes) indexes));
        // The folder whose id matches the saved preference is kept in the view model. If several
        // match, the last one wins; if none does, musicFolder keeps its earlier value, which
        // starts as null.
        DateConverter.getMusicFolders().observe(getViewOwner(), folders -> {
            for (MusicFolder folder : (List<MusicFolder>) folders) {
                if (Objects.equals(folder.getId(), Preferences.getMusicFolderId())) {
                    viewModel.musicFolder = folder;
                }
            }
        });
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

    /** Plays the songs of every folder of the index and of the folders in them, once all have loaded. */
    public void playFolders() {
        // One list is shared by every folder's collector, so tracks are added in whatever order
        // the folders load.
        ArrayList tracks = new ArrayList();
        IndexCallback callback = new IndexCallback(this, tracks, 0);
        // Starts at the number of folders and is shared by all collectors. With no folders no
        // collector exists, so the callback is run at once instead.
        AtomicInteger pending = new AtomicInteger(folderAdapter.items.size());
        if (folderAdapter.items.isEmpty()) {
            callback.run();
        }
        for (Artist folder : folderAdapter.items) {
            // Each folder gets its own directory request observed for this view, so the result is
            // dropped if the view is destroyed first.
            DateConverter.getDirectory(folder.getId()).observe(getViewOwner(), new DirectoryCollector(this, tracks, pending, callback, 1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Opens a folder of the index in the directory screen. */
    public void onFolderClick(Artist folder) {
        Bundle bundle = new Bundle();
        bundle.putString("MUSIC_DIRECTORY_ID", folder.getId());
        // Navigates through the activity's controller with the folder id as MUSIC_DIRECTORY_ID.
        activity.navController.navigate(R.id.directoryFragment, bundle);
    }

    /** State of the index screen: the music folder it shows and its index, loaded once. */
    public static final class IndexViewModel extends ViewModel {
        /**
         * Set by the music folder observer in onViewCreated; null until a folder with the saved id
         * has been seen.
         */
        public MusicFolder musicFolder;
        private ObservableResult indexes;

        /** The index of the music library in use (all of them when none is chosen). */
        public ObservableResult getIndexes() {
            // Created on the first call and reused afterwards, so the saved music folder id is
            // read only once per view model.
            if (indexes == null) {
                indexes = DateConverter.getIndexes(Preferences.getMusicFolderId());
            }
            return indexes;
        }
    }

    /** The index's folders as rows, in the index's order. */
    public final class FolderAdapter extends HomeFragment.TextTileAdapter<Artist> {
        /**
         * Every index group's artists are joined in order, and a null list of groups gives no
         * rows. For example, groups A with [a1, a2] and B with [b1] become [a1, a2, b1]. The
         * adapter is an inner class so that click can call the enclosing fragment's onFolderClick.
         */
        public void setIndexes(Indexes indexes) {
            List<Artist> folders = new ArrayList<>();
            if (indexes.getIndices() != null) {
                for (Index index : indexes.getIndices()) {
                    folders.addAll(index.getArtists());
                }
            }
            setItems(folders);
        }

        @Override
        void bind(TextView text, Artist folder) {
            text.setText(folder.getName());
        }

        @Override
        void click(int position) {
            onFolderClick(items.get(position));
        }
    }
}
