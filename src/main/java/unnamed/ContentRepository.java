/*
 * Loads, caches and edits playlists. Server answers arrive on Retrofit callbacks, and most of the
 * local work is handed to one single-thread executor, so queued tasks run in order off the main
 * thread. Room's invalidation tracker turns table changes into LiveData updates, while
 * playlistsChanged is a separate signal posted after edits. Pinned and offline state live in their
 * own tables, some of them written through raw SQL.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.subsonic.models.PlaylistWithSongs;
import com.melrobex.tempus.subsonic.models.Playlists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Playlist repository: the server's playlists, cached in the playlist and playlist_song tables and
 * read from there when the server does not answer; the pinned and synced playlists; the edits
 * sent to the server; and a shared signal that playlists changed.
 */
public final class ContentRepository {
    /** Set to true each time a playlist changed on the server. */
    public static final MutableLiveData<Boolean> playlistsChanged = new MutableLiveData<>();

    /**
     * Static, so every repository instance shares the same thread. Tasks run one after another in
     * the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final PlaylistDaoImpl playlistDao = AppDatabase.getInstance().playlistDao();
    public final PlaylistSongDao playlistSongDao = new PlaylistSongDao(AppDatabase.getInstance());
    /** The pinned playlists. */
    public final PinnedPlaylists songDao = new PinnedPlaylists();
    /** Which playlists each server keeps offline. */
    public final PendingStore registry = new PendingStore(AppDatabase.getInstance());
    public final DaoImpl songStore = new DaoImpl(AppDatabase.getInstance());
    public final SongCache songCache = new SongCache(AppDatabase.getInstance());

    /** True for a successful HTTP response whose body is a Subsonic response. */
    public static boolean isSuccessful(Response response) {
        // An HTTP error, an empty body or a body with no inner response all count as failure.
        // Callers that get true then read the body without further null checks.
        return response.isSuccessful() && response.body() != null
                && ((ApiResponse) response.body()).getSubsonicResponse() != null;
    }

    /** Signals that the playlists changed. */
    public void refresh() {
        // postValue works from any thread. Observers may see several quick posts merged into one
        // update.
        playlistsChanged.postValue(Boolean.TRUE);
    }

    /** Ends an edit: the playlists changed. */
    public void finish() {
        refresh();
    }

    /** Drops the pinned playlists of the previous server, off the main thread. */
    public void clear() {
        // Runs on its own plain thread, not the executor, so this delete is not ordered with
        // queued tasks.
        new Thread(() -> AppDatabase.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM pinned_playlist")).start();
    }

    /**
     * The stored playlists with their pinned status, in the given order, read again whenever the
     * playlist or pinned_playlist table changes; variant 0 gives at most 20.
     */
    public LiveData<Object> getPlaylists(String order, int variant) {
        // The tracker reruns the query whenever either table changes; false means the read is not
        // wrapped in a transaction. A new PlaylistQuery is built on each run from the captured
        // order and variant.
        return AppDatabase.getInstance().getInvalidationTracker().createLiveData(new String[] {"playlist", "pinned_playlist"}, false,
                connection -> new PlaylistQuery(playlistDao, order, variant).invoke(SupportDatabase.of(connection)));
    }

    /** Every stored playlist, in the given order. */
    public LiveData<Object> applySort(String order) {
        // Variant 1 lifts the limit that variant 0 applies.
        return getPlaylists(order, 1);
    }

    /**
     * Asks the server for its playlists and stores them, dropping the stored ones it no longer
     * has, and downloads the new songs of those kept offline; without an answer the stored ones
     * stay.
     */
    public void fetchPlaylists() {
        PlaylistClient client = App.getSubsonicClient(false).getPlaylistClient();
        ((PlaylistService) client.service).getPlaylists(((RequestParams) client.credentials).getParams()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Unsuccessful answers are dropped without a callback, leaving the stored
                // playlists as they were.
                if (isSuccessful(response)) {
                    Playlists playlists = response.body().getSubsonicResponse().getPlaylists();
                    // A missing list is treated as empty and still goes to the storing task.
                    List<Playlist> list = playlists != null && playlists.getPlaylists() != null ? playlists.getPlaylists() : new ArrayList<>();
                    executor.execute(new ChildrenCallback(28, ContentRepository.this, list));
                    // The playlists kept offline on this server download their new songs.
                    String server = Utils.currentServer();
                    if (server != null) {
                        // Because the executor has one thread, this runs only after the storing
                        // task queued just above has finished.
                        executor.execute(new DispatchTask2(ContentRepository.this, server, App.getInstance(), 22));
                    }
                }
            }

            // A failed request leaves the stored playlists untouched and reports nothing.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The songs of a playlist: the server's, stored as they come; without an answer the stored
     * ones when fromCache is set, else null. A playlist the server no longer has is dropped
     * locally, then onDeleted runs.
     */
    public ObservableResult loadSongs(String playlistId, boolean fromCache, Runnable onDeleted) {
        // Returned at once and filled later by PlaylistCacheLoader when the answer or the failure
        // arrives.
        ObservableResult songs = new ObservableResult();
        PlaylistClient client = App.getSubsonicClient(false).getPlaylistClient();
        ((PlaylistService) client.service).getPlaylist(((RequestParams) client.credentials).getParams(), playlistId)
                .enqueue(new PlaylistCacheLoader(songs, playlistId, onDeleted, this, fromCache));
        return songs;
    }

    /** Creates a playlist of the songs on the server; the listener hears how it went. */
    public void createPlaylist(String name, ArrayList<String> songIds, ItemsListener listener) {
        PlaylistClient client = App.getSubsonicClient(false).getPlaylistClient();
        ((PlaylistService) client.service).createPlaylist(((RequestParams) client.credentials).getParams(), null, name, songIds)
                .enqueue(new PlaylistClient(8, this, listener, false));
    }

    /** Pins the playlist, or unpins it when pinned, off the main thread. */
    public void togglePin(String playlistId) {
        executor.execute(() -> {
            // Reading and writing run in one executor task, so two toggles queued here cannot
            // interleave between the check and the change.
            List pinned = (List) DbCalls.perform(AppDatabase.getInstance(), true, false, new DispatchingFunction(6, null));
            boolean wasPinned = false;
            // Scans every row rather than stopping at a match; wasPinned ends true if any row has
            // this id.
            for (Object row : pinned) {
                wasPinned |= playlistId.equals(((com.melrobex.tempus.model.PinnedPlaylist) row).getPlaylistId());
            }
            // The SQL is chosen from the state just read, so each call flips the pin.
            String sql = wasPinned ? "DELETE FROM pinned_playlist WHERE playlistId = ?" : "INSERT OR REPLACE INTO pinned_playlist (playlistId) VALUES (?)";
            // The id goes in as a bound argument, not concatenated into the SQL text.
            AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(sql, new Object[] {playlistId});
        });
    }

    /** Keeps the playlist offline on this server: it is recorded and its songs downloaded. */
    public void keepOffline(Playlist playlist, Context context) {
        // The server is read on the calling thread, before the task is queued.
        String server = Utils.currentServer();
        executor.execute(() -> {
            if (server != null) {
                // Without a current server the playlist is not recorded, but its songs are still
                // downloaded.
                registry.add(playlist.getId(), server);
            }
            // The download is posted to the main thread only after the record is written.
            new Handler(Looper.getMainLooper()).post(new DispatchTask2(this, java.util.Collections.singletonList(playlist), context, 25));
        });
    }

    /** The playlist's public flag as the server has it; fetched synchronously, so not on the main thread. */
    public Boolean resolveFlag(String playlistId) {
        PlaylistClient client = App.getSubsonicClient(false).getPlaylistClient();
        try {
            // execute blocks until the server answers, which is why this must stay off the main
            // thread; Android throws when network runs there.
            Response response = ((PlaylistService) client.service)
                    .getPlaylist(((RequestParams) client.credentials).getParams(), playlistId).execute();
            if (isSuccessful(response)) {
                PlaylistWithSongs playlist = ((ApiResponse) response.body()).getSubsonicResponse().getPlaylist();
                // Gives null when the answer has no playlist; a failed answer or an IOException
                // also ends in null below.
                return playlist != null ? playlist.isUniversal() : null;
            }
        } catch (IOException e) {
            // Unknown flag: the server keeps the current one.
        }
        return null;
    }

    /**
     * Adds the songs to the playlist on the server, off the main thread; a public flag other than
     * true is read from the server first.
     */
    public void save(String playlistId, ArrayList songIds, Boolean isPublic) {
        // Starts a new thread per save; the work, including any flag lookup, happens in
        // ResultHandler.
        new Thread(new ResultHandler(this, isPublic, playlistId, songIds, 18)).start();
    }

    /** Same as resolveFlag. */
    public Boolean getType(String playlistId) {
        // Gives the same result as resolveFlag and blocks in the same way.
        return resolveFlag(playlistId);
    }

    /** The pinned_playlist table. */
    public static final class PinnedPlaylists {
        public void removePlaylist(String playlistId) {
            // Removes only this id's row. It uses the same SQL as the unpin branch of togglePin,
            // but runs on the calling thread.
            AppDatabase.getInstance().getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM pinned_playlist WHERE playlistId = ?", new Object[] {playlistId});
        }
    }
}
