/*
 * Shows one music folder and lets the user open, play or download it. When the view is made, the
 * fragment-scoped DirectoryViewModel loads the folder named by MUSIC_DIRECTORY_ID once, and
 * DirectoryLoadCallback observes the result. The toolbar menu leads either to playFolder or to
 * DownloadConfirmDialog, whose answer comes back to MultiCallback under the
 * DownloadDirectoryDialog result key. The media browser connection lives from onStart to onStop,
 * and binding holds views only between onCreateView and onDestroyView.
 */
package com.melrobex.tempus.ui.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.MediaBrowser;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AlbumAdapter;
import unnamed.AppViewModel;
import unnamed.BaseFragment;
import unnamed.DateConverter;
import unnamed.DirectoryAdapter;
import unnamed.DirectoryBinding;
import unnamed.DirectoryCollector;
import unnamed.DirectoryLoadCallback;
import unnamed.DownloadConfirmDialog;
import unnamed.FolderPlayTask;
import unnamed.MultiCallback;
import unnamed.ObservableResult;

/**
 * Music folder browser: the directory named by the MUSIC_DIRECTORY_ID argument, its name and its
 * children, subdirectories opening in turn. Its menu plays the folder with every folder in it, or
 * downloads the folder's songs once DownloadConfirmDialog confirms it.
 */
public class DirectoryFragment extends BaseFragment implements AlbumAdapter.ClickCallback {
    public MainActivity activity;
    public DirectoryBinding binding;
    public DirectoryViewModel viewModel;
    public DirectoryAdapter directoryAdapter;
    public ListenableFuture<MediaBrowser> mediaBrowser;
    /**
     * Read only in onViewCreated to set the play item's visibility, so changing it later does not
     * update the menu by itself.
     */
    public boolean menuVisible;
    public MenuItem optionsMenuItem;
    /** The arguments, once the view is made. */
    public Bundle q;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new DirectoryBinding(inflater.inflate(R.layout.fragment_directory, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (MainActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(DirectoryViewModel.class);
        MaterialToolbar toolbar = (MaterialToolbar) binding.toolbar;
        toolbar.setNavigationOnClickListener(v -> activity.navController.navigateUp());
        toolbar.inflateMenu(R.menu.directory_page_menu);
        // Both menus are inflated into one toolbar, and the play item is found and shown or hidden
        // by menuVisible before the download menu is added.
        optionsMenuItem = toolbar.getMenu().findItem(R.id.action_play_folder);
        optionsMenuItem.setVisible(menuVisible);
        toolbar.inflateMenu(R.menu.directory_download_menu);
        // One listener serves both menus: the download item asks for confirmation first, and any
        // other item, the play item included, plays the folder at once.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_download_folder) {
                new DownloadConfirmDialog().show(getParentFragmentManager(), null);
            } else {
                playFolder();
            }
            return true;
        });
        directoryAdapter = new DirectoryAdapter(this);
        RecyclerView list = (RecyclerView) binding.directoryRecyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(directoryAdapter);
        // The view model keeps its first load, so a view re-created for the same fragment observes
        // the cached directory instead of fetching again.
        viewModel.getDirectory(requireArguments().getString("MUSIC_DIRECTORY_ID")).observe(getViewOwner(), new DirectoryLoadCallback(this, 1));
        q = requireArguments();
        // The dialog's answer arrives through the parent fragment manager under this key, and
        // registering again for the same key replaces the earlier listener.
        getParentFragmentManager().setFragmentResultListener("DownloadDirectoryDialog", getViewOwner(), new MultiCallback(8, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the release in onStop, so the media session connection is held only while
        // the fragment is started.
        mediaBrowser = MediaService.connect(requireContext());
    }

    @Override
    public void onStop() {
        MediaBrowser.releaseFuture(mediaBrowser);
        super.onStop();
    }

    /** Plays the songs of this folder and of every folder in it, once all of them have loaded. */
    public void playFolder() {
        ArrayList tracks = new ArrayList();
        // The folder is fetched afresh through DateConverter, not through the view model's cache,
        // and the same tracks list goes to both the DirectoryCollector and the FolderPlayTask, so
        // what one gathers is what the other sees.
        DateConverter.getDirectory(requireArguments().getString("MUSIC_DIRECTORY_ID")).observe(getViewOwner(),
                new DirectoryCollector(this, tracks, new AtomicInteger(1), new FolderPlayTask(this, tracks, 0), 0));
    }

    /** The owner of the view's lifecycle, which the confirmed download (MultiCallback kind 8) loads for. */
    public LifecycleOwner r() {
        return getViewLifecycleOwner();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped because the fragment can outlive its view on the back stack, and it must hold no
        // views of a destroyed layout.
        binding = null;
    }

    @Override
    public void onMediaLongClick(Bundle bundle) {
        // Opens the song's bottom sheet with the bundle the adapter passed, unchanged.
        NavHostFragment.findNavController(this).navigate(R.id.songBottomSheetDialog, bundle);
    }

    /** State of the directory screen: the directory, loaded once. */
    public static final class DirectoryViewModel extends AppViewModel {
        private ObservableResult directory;

        public DirectoryViewModel(Application application) {
            super(application);
        }

        /**
         * Only the first id is loaded, and later calls return the cached result whatever id they
         * pass, so one view model serves one directory.
         */
        public ObservableResult getDirectory(String id) {
            if (directory == null) {
                directory = DateConverter.getDirectory(id);
            }
            return directory;
        }
    }
}
