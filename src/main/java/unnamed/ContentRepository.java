package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.PlaylistWithSongs;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

/**
 * Playlist repository: the local playlist cache, server-side playlist flags, and a shared signal
 * that playlists changed.
 */
public final class ContentRepository {
    /** Set to true each time a playlist changed on the server. */
    public static final MutableLiveData<Boolean> playlistsChanged = new MutableLiveData<>();

    public final PlaylistDaoImpl playlistDao = AppDatabase.getInstance().playlistDao();
    public final PlaylistSongDao playlistSongDao = new PlaylistSongDao(AppDatabase.getInstance());
    /** The pinned playlists. */
    public final PinnedPlaylists songDao = new PinnedPlaylists();
    /** Which playlists each server has synced. */
    public final SyncedPlaylists registry = new SyncedPlaylists();

    /** True for a successful HTTP response whose body is a Subsonic response. */
    public static boolean isSuccessful(Response response) {
        return response.isSuccessful() && response.body() != null
                && ((ApiResponse) response.body()).getSubsonicResponse() != null;
    }

    /** Signals that the playlists changed. */
    public void refresh() {
        playlistsChanged.postValue(Boolean.TRUE);
    }

    /** Ends an edit: the playlists changed. */
    public void finish() {
        refresh();
    }

    /** Drops the pinned playlists of the previous server, off the main thread. */
    public void clear() {
        new Thread(() -> AppDatabase.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM pinned_playlist")).start();
    }

    /** The playlist's public flag as the server has it; fetched synchronously, so not on the main thread. */
    public Boolean resolveFlag(String playlistId) {
        PlaylistClient client = App.getSubsonicClient(false).getPlaylistClient();
        try {
            Response response = ((PlaylistService) client.service)
                    .getPlaylist(((RequestParams) client.credentials).getParams(), playlistId).execute();
            if (isSuccessful(response)) {
                PlaylistWithSongs playlist = ((ApiResponse) response.body()).getSubsonicResponse().getPlaylist();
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
        new Thread(new ResultHandler(this, isPublic, playlistId, songIds, 18)).start();
    }

    /** Same as resolveFlag. */
    public Boolean getType(String playlistId) {
        return resolveFlag(playlistId);
    }

    /** The pinned_playlist table. */
    public static final class PinnedPlaylists {
        public void removePlaylist(String playlistId) {
            AppDatabase.getInstance().getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM pinned_playlist WHERE playlistId = ?", new Object[] {playlistId});
        }
    }

    /** The synced_playlist table: a row per playlist and server. */
    public static final class SyncedPlaylists {
        public void removeEntry(String playlistId, String serverId) {
            AppDatabase.getInstance().getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM synced_playlist WHERE playlistId = ? AND serverId = ?", new Object[] {playlistId, serverId});
        }
    }
}
