/*
 * Only the result is used here; the repository, playlist id and kind are stored but never read by
 * these callbacks.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of getPlaylist: posts the playlist with its songs, or null on failure, to the result.
 */
public final class PlaylistResponseHandler implements Callback {
    public final ContentRepository repository;
    public final LiveResult result;
    public final String playlistId;
    public final int kind;

    public PlaylistResponseHandler(ContentRepository repository, LiveResult result, String playlistId, int kind) {
        this.repository = repository;
        this.result = result;
        this.playlistId = playlistId;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // An unsuccessful response and a network failure both post null, so observers cannot tell
        // them apart and must treat null as no playlist.
        result.postValue(ContentRepository.isSuccessful(response)
                ? ((ApiResponse) response.body()).getSubsonicResponse().getPlaylist() : null);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        result.postValue(null);
    }
}
