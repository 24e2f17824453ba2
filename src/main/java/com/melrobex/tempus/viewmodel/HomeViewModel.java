package com.melrobex.tempus.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.AlbumID3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import unnamed.EqualityPolicy;
import unnamed.SongRepository;

/**
 * The home screen's data: one live list per section, loaded from the server once per view model.
 */
public class HomeViewModel extends ViewModel {
    public final EqualityPolicy searchMerger = new EqualityPolicy(0);
    public final SongRepository songRepository = new SongRepository();
    public final MutableLiveData<List> discoverySongs = new MutableLiveData<>();
    public final MutableLiveData<List> newReleases = new MutableLiveData<>();
    public final MutableLiveData<List> mostPlayedAlbums = new MutableLiveData<>();
    public final MutableLiveData<List> lastPlayedAlbums = new MutableLiveData<>();
    public final MutableLiveData<List> recentlyAddedAlbums = new MutableLiveData<>();
    public final MutableLiveData<List> flashbackAlbums = new MutableLiveData<>();
    /** The id of the server in use; the screen loads its sections when it first observes it. */
    public final MutableLiveData<String> server = new MutableLiveData<>(App.getPreferences().getString("server_id", null));
    private boolean loaded;

    /** True the first time it is asked: the sections are loaded once, then kept. */
    public boolean shouldRefresh() {
        boolean refresh = !loaded;
        loaded = true;
        return refresh;
    }

    /** Whether the user hid this section (pref home_sector_list: JSON list of {id, visible}). */
    public boolean isSectorHidden(String id) {
        String json = App.getPreferences().getString("home_sector_list", null);
        if (json == null) {
            return false;
        }
        List<Map<String, Object>> sectors = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> sector : sectors) {
            if (id.equals(sector.get("id"))) {
                return Boolean.FALSE.equals(sector.get("visible"));
            }
        }
        return false;
    }

    /** An observer that passes each value on to the section's live list. */
    public Observer<Object> observerFor(MutableLiveData<List> target) {
        return value -> target.setValue((List) value);
    }

    /** This year's albums, the most recently added first, at most 20. */
    public void loadNewReleases(LifecycleOwner owner) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        EqualityPolicy.fetchSearchPage("byYear", 500, year, year).observe(owner, value -> {
            List<AlbumID3> albums = new ArrayList<>((List<AlbumID3>) value);
            albums.sort(Comparator.comparing(AlbumID3::getCreated, Comparator.nullsLast(Comparator.reverseOrder())));
            newReleases.setValue(albums.subList(0, Math.min(20, albums.size())));
        });
    }
}
