/*
 * setAlbum shows the given album at once. The mediator then replaces it with whatever
 * EqualityPolicy.fetchByName delivers for the album id. songs maps that same result to its song
 * list, and albumInfo receives the getAlbumInfo2 answer. getArtist reads the current album's
 * artist id, so setAlbum must run before it.
 */
package com.melrobex.tempus.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.AlbumWithSongsID3;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.List;

import unnamed.ArtistSync;
import unnamed.EqualityPolicy;
import unnamed.ObservableResult;
import unnamed.ResultCallback;

/**
 * An album's page: the album (first as given, then as getAlbum answers, with its songs), its notes
 * from getAlbumInfo2, and its artist when asked for.
 */
public class AlbumPageViewModel extends ViewModel {
    public final MediatorLiveData<AlbumID3> album = new MediatorLiveData<>();
    public ObservableResult loadedAlbum;
    public LiveData<List<Child>> songs;
    public ObservableResult albumInfo;

    /** Shows album at once and loads it in full with its songs and notes, once per view model. */
    public void setAlbum(AlbumID3 given) {
        // songs doubles as the once-only flag. A second call, even with a different album, is
        // ignored.
        if (songs != null) {
            return;
        }
        album.setValue(given);
        loadedAlbum = EqualityPolicy.fetchByName(given.getId());
        album.addSource(loadedAlbum, value -> album.setValue((AlbumID3) value));
        // The fetched value is cast to AlbumWithSongsID3. Transformations.map only runs while
        // songs is observed.
        songs = Transformations.map(loadedAlbum, value -> ((AlbumWithSongsID3) value).getSongs());
        albumInfo = new ObservableResult();
        App.getSubsonicClient(false).getBrowsingService().getAlbumInfo2(given.getId()).enqueue(new ResultCallback(albumInfo, 2));
    }

    /** The album's artist with its albums, or null when it cannot be loaded. */
    public ObservableResult getArtist() {
        // Before setAlbum the album is null, so this call needs setAlbum first.
        return ArtistSync.loadArtist(album.getValue().getArtistId());
    }
}
