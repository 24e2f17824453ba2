package com.melrobex.tempus.ui.fragment;

import unnamed.FragmentHost;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.ui.activity.MainActivity;

import unnamed.SongListBinding;
import unnamed.vc1;

/**
 * A page listing songs (by genre, year and so on) with pull to refresh.
 */
public class SongListPageFragment extends FragmentHost {
    public SongListBinding binding;
    public RefreshBinding bind;
    public MainActivity activity;
    public ListenableFuture<MediaBrowser> controller;
    public final PageState viewModel = new PageState();
    public final PageState songListPageViewModel = viewModel;

    public vc1 r() {
        return () -> getViewLifecycleOwner().getLifecycle();
    }

    /** The refresh layout of the page. */
    public static final class RefreshBinding {
        public android.view.View swipeRefreshLayout;
    }

    /** Title and songs of the page. */
    public static final class PageState {
        public String title;
        public final Songs songList = new Songs();

        public Songs getSongList() {
            return songList;
        }
    }

    /** The songs, observed with the page's view lifecycle. */
    public static final class Songs extends MutableLiveData<Object> {
        public void e(vc1 owner, Observer observer) {
            observe(owner, observer);
        }
    }
}
