/*
 * Declares the server's podcast endpoints as Retrofit GET calls. Each path is resolved against the
 * Retrofit base URL, and the params map is merged into the query string. A Call sends nothing
 * until execute or enqueue is called on it.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit calls of the Subsonic podcast API; the query map carries the client parameters.
 */
public interface PodcastService {
    @GET("getPodcasts")
    Call<ApiResponse> getPodcasts(@QueryMap Map<String, String> params, @Query("includeEpisodes") boolean includeEpisodes, @Query("id") String id);

    @GET("getNewestPodcasts")
    Call<ApiResponse> getNewestPodcasts(@QueryMap Map<String, String> params, @Query("count") int count);

    @GET("createPodcastChannel")
    Call<ApiResponse> createPodcastChannel(@QueryMap Map<String, String> params, @Query("url") String url);

    @GET("deletePodcastChannel")
    Call<ApiResponse> deletePodcastChannel(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("downloadPodcastEpisode")
    Call<ApiResponse> downloadPodcastEpisode(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("deletePodcastEpisode")
    Call<ApiResponse> deletePodcastEpisode(@QueryMap Map<String, String> params, @Query("id") String id);
}
