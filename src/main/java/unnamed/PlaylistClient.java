/*
 * Plays one of two roles, chosen by the constructor. The ApiClient constructor builds a Retrofit
 * playlist service against the client's server URL, using a lenient Gson with DateAdapter for
 * dates, and keeps the request parameters that updatePlaylist uses. The four-argument constructor
 * leaves the service and credentials null and keeps a repository and a listener, so only its
 * Callback methods are usable.
 */
package unnamed;

import android.util.Log;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Two roles: built from an ApiClient it is the playlist API of that server (service and
 * credentials); built with kind 8 it is the callback of the createPlaylist that follows a rename,
 * which finishes the repository and reports to the listener.
 */
public final class PlaylistClient implements Callback {
    public final Object service;
    public final Object credentials;
    public final int kind;
    public final ContentRepository repository;
    public final ItemsListener listener;

    public PlaylistClient(ApiClient client) {
        this.kind = 0;
        // Retrofit requires the base URL to end with a slash, or build() throws.
        this.service = new Retrofit.Builder().baseUrl(client.getServerUrl())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).setLenient().create()))
                .build().create(PlaylistService.class);
        this.credentials = new RequestParams(client);
        this.repository = null;
        this.listener = null;
    }

    /** The flag only selects this overload. */
    public PlaylistClient(int kind, ContentRepository repository, ItemsListener listener, boolean flag) {
        this.kind = kind;
        this.repository = repository;
        this.listener = listener;
        this.service = null;
        this.credentials = null;
    }

    public Call updatePlaylist(String playlistId, String name, Boolean isPublic, ArrayList songIdsToAdd, ArrayList songIndexesToRemove) {
        Log.d("BrowsingClient", "updatePlaylist()");
        // Both casts assume the first constructor; the credentials supply the query map sent with
        // every call.
        return ((PlaylistService) service).updatePlaylist(((RequestParams) credentials).getParams(), playlistId, name,
                isPublic, songIdsToAdd, songIndexesToRemove);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (ContentRepository.isSuccessful(response)) {
            // The repository is finished before the listener hears of success; an unsuccessful
            // response reports an error and leaves the repository untouched.
            repository.finish();
            listener.onSuccess();
        } else {
            listener.onError();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Network or conversion failures are reported the same way as an unsuccessful response.
        listener.onError();
    }
}
