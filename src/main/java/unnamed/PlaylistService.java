/*
 * Declares the Retrofit GET endpoints for listing, reading, creating and updating playlists and
 * for reading a song; every call also sends the shared query map.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit calls of the Subsonic playlist API; the query map carries the client parameters.
 */
public interface PlaylistService {
    @GET("getPlaylists")
    Call<ApiResponse> getPlaylists(@QueryMap Map<String, String> params);

    @GET("getPlaylist")
    Call<ApiResponse> getPlaylist(@QueryMap Map<String, String> params, @Query("id") String id);

    /**
     * Each list element becomes its own parameter, so ids x and y send songId=x&songId=y; null
     * query values are left out.
     */
    @GET("createPlaylist")
    Call<ApiResponse> createPlaylist(@QueryMap Map<String, String> params, @Query("playlistId") String playlistId,
            @Query("name") String name, @Query("songId") List<String> songIds);

    /**
     * Null arguments are omitted, so an update can change only the fields it passes.
     */
    @GET("updatePlaylist")
    Call<ApiResponse> updatePlaylist(@QueryMap Map<String, String> params, @Query("playlistId") String playlistId,
            @Query("name") String name, @Query("public") Boolean isPublic, @Query("songIdToAdd") List<String> songIdsToAdd,
            @Query("songIndexToRemove") List<Integer> songIndexesToRemove);

    @GET("getSong")
    Call<ApiResponse> getSong(@QueryMap Map<String, String> params, @Query("id") String id);
}
