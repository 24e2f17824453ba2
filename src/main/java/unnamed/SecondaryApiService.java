/*
 * A Retrofit interface: each method builds a Call for a GET to the named endpoint, and the query
 * map's entries become query parameters. Retrofit generates the implementation, and no request is
 * made until the Call is executed or enqueued.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The Retrofit service built by a Collection2 of a kind other than 23: the play queue and the
 * bookmarks saved on the server, and the server's shares. The query map carries the client
 * parameters.
 */
public interface SecondaryApiService {
    @GET("getPlayQueue")
    Call<ApiResponse> getPlayQueue(@QueryMap Map<String, String> params);

    @GET("getBookmarks")
    Call<ApiResponse> getBookmarks(@QueryMap Map<String, String> params);

    /** Asked of the server each time, as the user's own changes change the list. */
    @GET("getShares")
    @Headers("Cache-Control: no-cache")
    Call<ApiResponse> getShares(@QueryMap Map<String, String> params);

    @GET("createShare")
    Call<ApiResponse> createShare(@QueryMap Map<String, String> params, @Query("id") String id,
            @Query("description") String description, @Query("expires") Long expires);

    /**
     * Here expires is a primitive long, so every update sends it.
     */
    @GET("updateShare")
    Call<ApiResponse> updateShare(@QueryMap Map<String, String> params, @Query("id") String id,
            @Query("description") String description, @Query("expires") long expires);
}
