/*
 * Holds the home screen's lists. There are plain live lists, filled through observerFor or by
 * loadNewReleases, and three lazily built ObservableResults for the artist mix, the radio stations
 * and continue listening; each of these is created on first call and reused after. shouldRefresh
 * lets the screen load only once. reload clears that flag and the three results, so the next calls
 * start fresh requests. Section order and visibility come from home_sector_list, read as
 * HomeSector objects in one place and as raw maps in another.
 */
package com.melrobex.tempus.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.HomeSector;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.AlbumID3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ArtistSync;
import unnamed.BackgroundTask;
import unnamed.ContentRepository;
import unnamed.EqualityPolicy;
import unnamed.MultiRoleHolder;
import unnamed.ObservableResult;
import unnamed.SongRepository;

/**
 * The home screen's data: one live list per section, loaded from the server once per view model.
 */
public class HomeViewModel extends ViewModel {
    public final EqualityPolicy searchMerger = new EqualityPolicy(0);
    public final SongRepository songRepository = new SongRepository();
    /**
     * newReleases is the only list this class fills itself; the others get values only from
     * observers that the screen builds with observerFor.
     */
    public final MutableLiveData<List> discoverySongs = new MutableLiveData<>();
    public final MutableLiveData<List> newReleases = new MutableLiveData<>();
    public final MutableLiveData<List> mostPlayedAlbums = new MutableLiveData<>();
    public final MutableLiveData<List> lastPlayedAlbums = new MutableLiveData<>();
    public final MutableLiveData<List> recentlyAddedAlbums = new MutableLiveData<>();
    public final MutableLiveData<List> flashbackAlbums = new MutableLiveData<>();
    /** The id of the server in use; the screen loads its sections when it first observes it. */
    public final MutableLiveData<String> server = new MutableLiveData<>(App.getPreferences().getString("server_id", null));
    private boolean loaded;
    private ObservableResult artistMix;
    private ObservableResult radioStations;
    private ObservableResult continueListening;

    /** True the first time it is asked: the sections are loaded once, then kept. */
    public boolean shouldRefresh() {
        // The first call returns true and every later call returns false, until reload.
        boolean refresh = !loaded;
        loaded = true;
        return refresh;
    }

    /** Forgets what was loaded, so that the sections load again when next shown. */
    public void reload() {
        loaded = false;
        // The live lists keep their old values. Only the three lazy results are dropped, so
        // callers must fetch them again to get the new objects.
        artistMix = null;
        radioStations = null;
        continueListening = null;
    }

    /** The sections in the user's order (pref home_sector_list), none when never arranged. */
    public static List<HomeSector> getHomeSectorList() {
        String json = App.getPreferences().getString("home_sector_list", null);
        // When the sections were never arranged the list is empty; HomeRearrangementViewModel then
        // adds every section.
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type at run time; without it Gson would give maps
        // instead of HomeSector objects.
        return new Gson().fromJson(json, new TypeToken<List<HomeSector>>() {}.getType());
    }

    /** Up to ten random artists of the server, each with its albums, as they arrive. */
    public ObservableResult getArtistMix() {
        if (artistMix == null) {
            artistMix = new ObservableResult();
            // The listAll request is answered through MultiRoleHolder kind 5, holding this result
            // and a new ArtistSync.
            App.getSubsonicClient(false).getBrowsingService().listAll().enqueue(new MultiRoleHolder(5, artistMix, new ArtistSync(0)));
        }
        return artistMix;
    }

    /** The server's internet radio stations with those kept on the device, by name. */
    public ObservableResult getRadioStations() {
        if (radioStations == null) {
            radioStations = new ObservableResult();
            loadRadioStations();
        }
        return radioStations;
    }

    /** Asks the server for its stations again, into the same result. */
    public void loadRadioStations() {
        // Uses whatever result is cached at call time. Before getRadioStations has run it is null,
        // so that call must come first.
        ObservableResult result = radioStations;
        App.getSubsonicClient(false).getInternetRadioClient().getInternetRadioStations().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                List stations = new ArrayList();
                // Every level of the body may be missing, and any missing level leaves the list
                // empty. The empty list is still passed on.
                if (ContentRepository.isSuccessful(response) && response.body().getSubsonicResponse().getInternetRadioStations() != null
                        && response.body().getSubsonicResponse().getInternetRadioStations().getInternetRadioStations() != null) {
                    stations = response.body().getSubsonicResponse().getInternetRadioStations().getInternetRadioStations();
                }
                // Success and failure take the same executor task, failure with an empty list, so
                // the result is answered in both cases.
                AppDatabase.getInstance().getQueryExecutor().execute(new BackgroundTask(null, stations, result));
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                AppDatabase.getInstance().getQueryExecutor().execute(new BackgroundTask(null, new ArrayList(), result));
            }
        });
    }

    /** The songs most played on this server in the last week (the chronology table). */
    public ObservableResult getContinueListening() {
        if (continueListening == null) {
            ObservableResult result = new ObservableResult();
            continueListening = result;
            // The server and the time are taken when the result is first built, so the window
            // stays fixed until reload.
            String server = App.getPreferences().getString("server_id", null);
            long now = System.currentTimeMillis();
            // The window runs from a week before now, 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, to
            // now plus 1. The query runs on the database executor, which sets the result off the
            // main thread.
            AppDatabase.getInstance().getQueryExecutor().execute(() -> result.setResult(
                    AppDatabase.getInstance().auxiliaryDao().getLastPlayed(server, now - 7L * 24 * 60 * 60 * 1000, now + 1)));
        }
        return continueListening;
    }

    /** Whether the user hid this section (pref home_sector_list: JSON list of {id, visible}). */
    public boolean isSectorHidden(String id) {
        String json = App.getPreferences().getString("home_sector_list", null);
        if (json == null) {
            return false;
        }
        // Gson reads JSON true and false as Boolean, so an explicit false hides the section. A
        // missing visible field reads as null, which counts as shown.
        List<Map<String, Object>> sectors = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> sector : sectors) {
            if (id.equals(sector.get("id"))) {
                // The first entry with this id decides.
                return Boolean.FALSE.equals(sector.get("visible"));
            }
        }
        return false;
    }

    /** An observer that passes each value on to the section's live list. */
    public Observer<Object> observerFor(MutableLiveData<List> target) {
        // The value is cast to List without a check, so only list results may be fed through.
        return value -> target.setValue((List) value);
    }

    /** This year's albums, the most recently added first, at most 20. */
    public void loadNewReleases(LifecycleOwner owner) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Requests the byYear list for this year, with 500 as its size; ordering and trimming are
        // done here on a copy.
        EqualityPolicy.fetchSearchPage("byYear", 500, year, year).observe(owner, value -> {
            List<AlbumID3> albums = new ArrayList<>((List<AlbumID3>) value);
            // Newest created first, with albums that have no created value last. For example,
            // created values b after a, then one null, sort as b, a, null.
            albums.sort(Comparator.comparing(AlbumID3::getCreated, Comparator.nullsLast(Comparator.reverseOrder())));
            // Keeps at most 20: 35 albums give 20, 7 give 7. subList is a view of the sorted copy.
            newReleases.setValue(albums.subList(0, Math.min(20, albums.size())));
        });
    }
}
