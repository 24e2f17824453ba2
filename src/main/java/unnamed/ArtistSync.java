/*
 * Issues the Subsonic browsing calls for artists and routes each answer into an ObservableResult,
 * a consumer or the caller's callback. Every call fetches the client afresh with
 * App.getSubsonicClient(false) and is enqueued, so answers arrive later through callbacks, never
 * as return values. A returned ObservableResult holds nothing until its response comes. The info
 * and top-songs calls go through the service's secondary API and need the client's params passed
 * explicitly.
 */
package unnamed;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.IndexID3;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Artist repository: loads artists with their albums into observable results.
 */
public final class ArtistSync {
    public final int kind;

    public ArtistSync(int kind) {
        this.kind = kind;
    }

    /**
     * The artist with its albums, or null when it cannot be loaded.
     */
    public static ObservableResult loadArtist(String id) {
        ObservableResult result = new ObservableResult();
        // The number given to ResultCallback selects how the response is read into result: 6 here,
        // 7 for artist info and 4 for top songs.
        App.getSubsonicClient(false).getBrowsingService().getArtist2(id).enqueue(new ResultCallback(result, 6));
        return result;
    }

    /** The artist's biography, links and similar artists; no value when they cannot be loaded. */
    public ObservableResult loadArtistInfo(String id) {
        ObservableResult result = new ObservableResult();
        // The client is kept in a local so one instance supplies both the secondary service and
        // the params.
        ApiClient client = App.getSubsonicClient(false);
        ((BrowsingApi2) client.getBrowsingService().secondary).getArtistInfo2(client.getParams(), id).enqueue(new ResultCallback(result, 7));
        return result;
    }

    /** The artist's top songs; an empty list when they cannot be loaded. */
    public ObservableResult loadTopSongs(String artistName, int count) {
        ObservableResult result = new ObservableResult();
        ApiClient client = App.getSubsonicClient(false);
        ((BrowsingApi2) client.getBrowsingService().secondary).getTopSongs(client.getParams(), artistName, count).enqueue(new ResultCallback(result, 4));
        return result;
    }

    /**
     * The server's artists, all indexes in one list, to the consumer; null when they cannot be
     * loaded.
     */
    public void fetchArtists(Consumer<List<ArtistID3>> consumer) {
        App.getSubsonicClient(false).getBrowsingService().listAll().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A failure or a missing artists block gives null, which callers can tell apart
                // from an empty list, meaning the server has no artists.
                if (!ContentRepository.isSuccessful(response) || response.body().getSubsonicResponse().getArtists() == null) {
                    consumer.accept(null);
                    return;
                }
                List<ArtistID3> artists = new ArrayList<>();
                List<IndexID3> indices = response.body().getSubsonicResponse().getArtists().getIndices();
                // Indices without an artist list are skipped. For example, indices holding 2 and 3
                // artists plus one holding null give 5 artists, in index order.
                if (indices != null) {
                    for (IndexID3 index : indices) {
                        if (index.getArtists() != null) {
                            artists.addAll(index.getArtists());
                        }
                    }
                }
                consumer.accept(artists);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                consumer.accept(null);
            }
        });
    }

    /** The artist with its albums, to the callback. */
    public void fetchArtist(String id, Callback<ApiResponse> callback) {
        // The caller's callback receives the raw response, success or failure.
        App.getSubsonicClient(false).getBrowsingService().getArtist2(id).enqueue(callback);
    }

    /** The artist's albums, each with its tracks, to the callback. */
    public void fetchArtistAlbums(String id, AlbumsCallback callback) {
        // SourceHolder receives a new ArtistRepository, the id and the callback, and carries on
        // from the artist response.
        App.getSubsonicClient(false).getBrowsingService().getArtist2(id).enqueue(new SourceHolder(new ArtistRepository(), id, callback));
    }

    /**
     * Loads each artist with its albums and adds them to {@code result} as they arrive.
     */
    public void loadArtists(List<ArtistID3> artists, ObservableResult result) {
        // The result starts as a fresh empty list, so observers see an empty state at once, before
        // any response.
        result.setResult(new ArrayList<>());
        // One request per artist, all in flight together, so artists are appended in arrival order
        // rather than input order.
        for (ArtistID3 artist : artists) {
            App.getSubsonicClient(false).getBrowsingService().getArtist2(artist.getId()).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // This checks the HTTP status and body directly rather than calling
                    // ContentRepository.isSuccessful. An artist that fails or comes back missing
                    // is simply left out.
                    if (response.isSuccessful() && response.body() != null && response.body().getSubsonicResponse().getArtist() != null) {
                        // Appends to the list already held and sets it again, so observers are
                        // notified with the same list instance, now grown.
                        List list = (List) result.getResult();
                        list.add(response.body().getSubsonicResponse().getArtist());
                        result.setResult(list);
                    }
                }

                // A failed request adds nothing and reports nothing; the result keeps whatever
                // arrived.
                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                }
            });
        }
    }
}
