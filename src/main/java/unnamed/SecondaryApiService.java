package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The Retrofit service built by a Collection2 of a kind other than 23: the play queue and the
 * bookmarks saved on the server. The query map carries the client parameters.
 */
public interface SecondaryApiService {
    @GET("getPlayQueue")
    Call<ApiResponse> getPlayQueue(@QueryMap Map<String, String> params);

    @GET("getBookmarks")
    Call<ApiResponse> getBookmarks(@QueryMap Map<String, String> params);
}
