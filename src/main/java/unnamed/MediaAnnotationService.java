/*
 * A Retrofit interface for starring, unstarring and rating items. Each call merges a shared
 * parameter map with its own ids. Client pairs the session that supplies those parameters with the
 * generated service.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit calls of the Subsonic annotation API (star and unstar a song, album or artist, rate a song); the
 * query map carries the client parameters.
 */
public interface MediaAnnotationService {
    @GET("star")
    Call<ApiResponse> star(@QueryMap Map<String, String> params, @Query("id") String id,
            @Query("albumId") String albumId, @Query("artistId") String artistId);

    @GET("unstar")
    Call<ApiResponse> unstar(@QueryMap Map<String, String> params, @Query("id") String id,
            @Query("albumId") String albumId, @Query("artistId") String artistId);

    @GET("setRating")
    Call<ApiResponse> setRating(@QueryMap Map<String, String> params, @Query("id") String id, @Query("rating") int rating);

    /** The annotation client: primary is the session giving the parameters, secondary the service. */
    final class Client {
        public final Object primary;
        public final Object secondary;

        /**
         * retrofit.create builds a proxy implementation of this interface. Both fields are typed
         * Object.
         */
        public Client(ApiClient apiClient, Retrofit retrofit) {
            this.primary = new ApiSession(apiClient);
            this.secondary = retrofit.create(MediaAnnotationService.class);
        }
    }
}
