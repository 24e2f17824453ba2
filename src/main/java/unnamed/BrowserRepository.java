package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.room.RoomDatabase;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.PlaylistWithSongs;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Playlists for browsing: loads playlist songs from the server, caches them locally and falls
 * back to the cache when the server cannot be reached.
 */
public final class BrowserRepository {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final PlaylistStore playlistStore;
    public final DaoImpl songStore;
    public final SongCache songCache;
    public final PendingStore pendingStore;
    public final ObservableValue changes = new ObservableValue();

    public BrowserRepository(RoomDatabase database, PlaylistStore playlistStore) {
        this.playlistStore = playlistStore;
        this.songStore = new DaoImpl(database);
        this.songCache = new SongCache(database);
        this.pendingStore = new PendingStore(database);
    }

    /**
     * Loads the songs of a playlist. Online, the server's list is posted and cached; offline, or
     * when the server fails, the cached songs are posted.
     */
    public LiveResult loadSongs(String id, boolean offline, Runnable onLoaded) {
        LiveResult result = new LiveResult();
        if (offline) {
            executor.execute(new DispatchTask2(this, id, result, 27));
            return result;
        }
        PlaylistClient client = new PlaylistClient(App.getSubsonicClient(false));
        ((PlaylistService) client.service).getPlaylist(((RequestParams) client.credentials).getParams(), id).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                PlaylistWithSongs playlist = response.isSuccessful() && response.body() != null && response.body().getSubsonicResponse() != null
                        ? response.body().getSubsonicResponse().getPlaylist() : null;
                if (playlist == null) {
                    onFailure(call, new IllegalStateException("No playlist " + id));
                    return;
                }
                ArrayList songs = playlist.getEntries() != null ? new ArrayList(playlist.getEntries()) : new ArrayList();
                result.postValue(songs);
                executor.execute(new DispatchTask2(BrowserRepository.this, playlist, songs));
                if (onLoaded != null) {
                    new Handler(Looper.getMainLooper()).post(onLoaded);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                executor.execute(new DispatchTask2(BrowserRepository.this, id, result, 27));
            }
        });
        return result;
    }

    /** Tells observers of changes that the stored playlists changed. */
    public void refresh() {
        changes.postValue(System.currentTimeMillis());
    }
}
