/*
 * getAlbums starts a chain of page requests the first time it is called. Each page is awaited
 * through its own ObservableResult, and its albums are added to one list shared by the whole
 * chain. The next offset is requested while pages come back full. albums is set only once, at the
 * end, with the whole list, and loading turns false at that point.
 */
package com.melrobex.tempus.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.AlbumID3;

import java.util.ArrayList;
import java.util.List;

import unnamed.ObservableResult;
import unnamed.ResultCallback;

/**
 * The album catalogue's albums, read page by page from getAlbumList2 in name order, and whether
 * they are still loading.
 */
public class AlbumCatalogueViewModel extends ViewModel {
    private static final int PAGE_SIZE = 500;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<List<AlbumID3>> albums = new MutableLiveData<>();

    /** Loads every album, once per view model. */
    public MutableLiveData<List<AlbumID3>> getAlbums() {
        // A null album list with loading false means no load has run yet. The loading check stops
        // a second call during the chain from starting another one.
        if (albums.getValue() == null && !Boolean.TRUE.equals(loading.getValue())) {
            loading.setValue(true);
            loadPage(new ArrayList<>(), 0);
        }
        return albums;
    }

    private void loadPage(List<AlbumID3> loaded, int offset) {
        ObservableResult page = new ObservableResult();
        page.observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // The observer removes itself on the first value, so each page is handled once and
                // the forever-observation does not stay attached.
                page.removeObserver(this);
                List<AlbumID3> pageAlbums = (List<AlbumID3>) value;
                loaded.addAll(pageAlbums);
                // A full page may have more behind it. For example, 1200 albums arrive as 500 at
                // offset 0, 500 at 500 and 200 at 1000, which ends the chain. Exactly 1000 albums
                // costs one last, empty request.
                if (pageAlbums.size() == PAGE_SIZE) {
                    loadPage(loaded, offset + PAGE_SIZE);
                } else {
                    // LiveData observers are called on the main thread, so setValue is allowed
                    // here.
                    albums.setValue(loaded);
                    loading.setValue(false);
                }
            }
        });
        App.getSubsonicClient(false).getAlbumListClient().getAlbumList2("alphabeticalByName", PAGE_SIZE, offset, null, null).enqueue(new ResultCallback(page, 0));
    }
}
