/*
 * Wraps the Subsonic client's browsing and album-list services. Each method starts an asynchronous
 * Retrofit call and returns a result holder at once, and the holder is filled when the server
 * answers. Callers observe the holder rather than waiting. Depending on the method, a failure
 * becomes null, an empty list or no value at all.
 */
package unnamed;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Song and genre lookups on the server.
 */
public final class SongRepository {
    /** The song with this id, posted when the server answers; null when it fails. */
    public static LiveResult fetchSong(String id) {
        // The holder is returned before the call answers, so it holds no value until a callback
        // posts one.
        LiveResult result = new LiveResult();
        App.getSubsonicClient(false).getBrowsingService().getSong2(id)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // postValue may be called from any thread. A non-successful response posts
                        // null, the same as a network failure.
                        result.postValue(ContentRepository.isSuccessful(response)
                                ? response.body().getSubsonicResponse().getSong() : null);
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        result.postValue(null);
                    }
                });
        return result;
    }

    /**
     * Up to count songs like the seed (similar songs of an artist; of a track, after the track
     * itself); an empty list when an artist's cannot be loaded, none when the track cannot.
     */
    public ObservableResult getInstantMix(String id, SeedType type, int count) {
        ObservableResult result = new ObservableResult();
        ApiClient client = App.getSubsonicClient(false);
        BrowsingApi2 api = (BrowsingApi2) client.getBrowsingService().secondary;
        // An artist seed asks for similar songs directly, and any other seed type is handled as a
        // track.
        if (type == SeedType.ARTIST) {
            // The mapper gives null when the body has no similarSongs2 block.
            api.getSimilarSongs2(client.getParams(), id, count).enqueue(new SubsonicClient(0, new ResponseHandler(body ->
                    body.getSubsonicResponse().getSimilarSongs2() != null ? body.getSubsonicResponse().getSimilarSongs2().getSongs() : null), result));
        } else {
            // The track itself first (getSong), then the songs like it; a track with none plays alone.
            client.getBrowsingService().getSong2(id).enqueue(new CallbackHolder(12, (SongListCallback) track ->
                    api.getSimilarSongs(client.getParams(), id, count).enqueue(new SubsonicClient(0, new ResponseHandler(body ->
                            body.getSubsonicResponse().getSimilarSongs() != null ? body.getSubsonicResponse().getSimilarSongs().getSongs() : null), new ObservableResult() {
                        @Override
                        public void set(ArrayList similar) {
                            // The similar-songs request is sent only after the track lookup
                            // delivers, so the two calls run one after the other. The track list
                            // goes in at index 0, so a seed T with similar songs [A, B] yields [T,
                            // A, B]. The list passed in is changed in place.
                            similar.addAll(0, track);
                            result.set(similar);
                        }
                    }))));
        }
        // The holder is filled only after both calls of the track path, or the single call of the
        // artist path, have answered.
        return result;
    }

    /** Up to size random songs, optionally from the given years; an empty list when it fails. */
    public static LiveResult getRandomSongs(int size, Integer fromYear, Integer toYear) {
        LiveResult result = new LiveResult();
        ApiClient client = App.getSubsonicClient(false);
        ((ApiService) client.getAlbumListClient().secondary).getRandomSongs(client.getParams(), size, fromYear, toYear)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // A failed response, or one without a randomSongs block, posts an empty
                        // list rather than null.
                        result.postValue(ContentRepository.isSuccessful(response)
                                && response.body().getSubsonicResponse().getRandomSongs() != null
                                ? response.body().getSubsonicResponse().getRandomSongs().getSongs() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        result.postValue(new ArrayList<>());
                    }
                });
        return result;
    }

    /** Up to count songs of the genre; nothing is posted when it fails. */
    public static ObservableResult getSongsByGenre(String genre, int count) {
        ObservableResult result = new ObservableResult();
        ApiClient client = App.getSubsonicClient(false);
        ((ApiService) client.getAlbumListClient().secondary).getSongsByGenre(client.getParams(), genre, count, 0)
                .enqueue(new ResultCallback(result, 20));
        return result;
    }

    /**
     * Up to count songs of each genre, in one list that grows as each genre answers; a genre that
     * fails adds nothing.
     */
    public static ObservableResult getSongsByGenres(List<String> genres, int count) {
        ObservableResult result = new ObservableResult();
        // This list is shared by every genre's callback, and each callback appends to it under its
        // lock.
        List<Child> songs = new ArrayList<>();
        ApiClient client = App.getSubsonicClient(false);
        for (String genre : genres) {
            // One holder is made per genre, and its setResult merges that genre's songs into the
            // shared list.
            ObservableResult genreSongs = new ObservableResult() {
                @Override
                public void setResult(ArrayList list) {
                    synchronized (songs) {
                        songs.addAll(list);
                        // A copy is published inside the lock, so a later append cannot change a
                        // list already handed out. For example, Rock then Jazz answering with 3
                        // and 2 songs publish 3 songs, then 5. The order follows the order of
                        // answers, not the order of genres.
                        result.setResult(new ArrayList<>(songs));
                    }
                }
            };
            ((ApiService) client.getAlbumListClient().secondary).getSongsByGenre(client.getParams(), genre, count, 0)
                    .enqueue(new ResultCallback(genreSongs, 21));
        }
        // An empty genres list starts no calls, so nothing is ever set on the holder.
        return result;
    }

    /** The server's genres; an empty list when they cannot be loaded. */
    public static ObservableResult getGenres() {
        ObservableResult result = new ObservableResult();
        ApiClient client = App.getSubsonicClient(false);
        ((BrowsingApi2) client.getBrowsingService().secondary).getGenres(client.getParams())
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Three checks run before the list is read: the response succeeded, it has
                        // a genres block, and the block has a list. If any check fails, an empty
                        // list is posted.
                        result.postValue(ContentRepository.isSuccessful(response)
                                && response.body().getSubsonicResponse().getGenres() != null
                                && response.body().getSubsonicResponse().getGenres().getGenres() != null
                                ? response.body().getSubsonicResponse().getGenres().getGenres() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        result.postValue(new ArrayList<>());
                    }
                });
        return result;
    }
}
