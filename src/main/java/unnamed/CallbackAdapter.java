/*
 * Retrofit callback for an album-list request: on success it takes the first album in the list and
 * passes that album's year to the DecadesCallback.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.AlbumList2;

import java.util.List;

import com.melrobex.tempus.interfaces.DecadesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the year of the first album in an album-list response to a DecadesCallback. Only kind 12
 * is used. Failures and empty lists report nothing.
 */
public final class CallbackAdapter implements Callback {
    public final DecadesCallback callback;

    /**
     * kind is accepted but not stored, so every instance behaves the same whatever kind it was
     * given.
     */
    public CallbackAdapter(int kind, DecadesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // HTTP errors and empty bodies return here without a word, as does a missing album list,
        // so the callback may never be called.
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        AlbumList2 list = ((ApiResponse) response.body()).getSubsonicResponse().getAlbumList2();
        List<AlbumID3> albums = list == null ? null : list.getAlbums();
        // Only the first album counts; for example, albums from 1994 and 1987, in that order,
        // report 1994.
        if (albums != null && !albums.isEmpty()) {
            this.callback.onLoadYear(albums.get(0).getYear());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
