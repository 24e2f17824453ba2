package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The library screen's lists of the server's albums, artists, genres and playlists, whose sizes the
 * screen shows; pulling it down loads them anew (MultiCallback's refreshLibrary). repository loads
 * the genres.
 */
public final class LibraryViewModel extends ViewModel {
    public final SongRepository repository = new SongRepository();
    public final ObservableResult albums = new ObservableResult();
    public final ObservableResult artists = new ObservableResult();
    public final ObservableResult genres = new ObservableResult();
    public final ObservableResult playlists = new ObservableResult();

    public void loadAlbums(LifecycleOwner owner) {
        EqualityPolicy.fetchSearchPage("alphabeticalByName", 500, null, null).observe(owner, new ValueForwarder(albums, 0));
    }

    public void loadArtists(LifecycleOwner owner) {
        new ArtistSync(0).fetchArtists(artists::postValue);
    }

    public void loadPlaylists(LifecycleOwner owner) {
        ApiClient client = App.getSubsonicClient(false);
        ((PlaylistApi) new SubsonicClient(client, 0).second).getPlaylists(client.getParams()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (ContentRepository.isSuccessful(response) && response.body().getSubsonicResponse().getPlaylists() != null) {
                    playlists.postValue(response.body().getSubsonicResponse().getPlaylists().getPlaylists());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }
}
