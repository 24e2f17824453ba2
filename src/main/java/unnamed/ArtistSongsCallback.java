/*
 * Turns one getArtist2 answer into a single emitted track list. With albums present, it hands them
 * to ArtistRepository.syncAlbums and emits what that gathers; every other path emits at once.
 * result therefore always gets exactly one list per response.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.ArtistWithAlbumsID3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to an artist's lookup (kind 2): the tracks of all of the artist's albums, shuffled, to
 * the result; an empty list when the artist or its albums cannot be loaded.
 */
public final class ArtistSongsCallback implements Callback<ApiResponse> {
    public final ArtistSync repository;
    public final ArtistID3 artist;
    public final ResultHandler3 result;
    public final int kind;

    public ArtistSongsCallback(ArtistSync repository, ArtistID3 artist, ResultHandler3 result, int kind) {
        this.repository = repository;
        this.artist = artist;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Null unless the request succeeded and carried an artist.
        ArtistWithAlbumsID3 found = ContentRepository.isSuccessful(response) ? response.body().getSubsonicResponse().getArtist() : null;
        // A missing artist, missing albums and an empty album list all end in an empty list. This
        // also keeps syncAlbums from being started with nothing to count down.
        if (found == null || found.getAlbums() == null || found.getAlbums().isEmpty()) {
            result.emit(new ArrayList<>());
            return;
        }
        ArtistRepository.syncAlbums(new ArtistRepository(), found.getAlbums(), artist.getId(), artist.getName(), new AlbumsCallback() {
            @Override
            public void onResult(List songs) {
                // Shuffles a copy, so the list syncAlbums built keeps its order.
                List shuffled = new ArrayList(songs);
                Collections.shuffle(shuffled);
                result.emit(shuffled);
            }

            @Override
            public void onError(List songs) {
                // After a partial failure, the tracks that did arrive are emitted as they are,
                // unshuffled.
                result.emit(songs);
            }
        });
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A failed request emits an empty list, so observers still get an answer.
        result.emit(new ArrayList<>());
    }
}
