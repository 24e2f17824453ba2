/*
 * Declares the list-style endpoints as relative GET paths resolved against the client's REST base;
 * every entry of the params map is added to each call as a query parameter.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The Retrofit service built by a Collection2 of kind 23: album lists, random songs, songs by genre
 * and starred items. The query map carries the client parameters.
 */
public interface ApiService {
    @GET("getAlbumList2")
    Call<ApiResponse> getAlbumList2(@QueryMap Map<String, String> params, @Query("type") String type,
            @Query("size") int size, @Query("offset") int offset, @Query("fromYear") Integer fromYear,
            @Query("toYear") Integer toYear);

    @GET("getStarred2")
    Call<ApiResponse> getStarred2(@QueryMap Map<String, String> params);

    @GET("getRandomSongs")
    Call<ApiResponse> getRandomSongs(@QueryMap Map<String, String> params, @Query("size") int size,
            @Query("fromYear") Integer fromYear, @Query("toYear") Integer toYear);

    /**
     * Here paging uses count rather than size, alongside offset.
     */
    @GET("getSongsByGenre")
    Call<ApiResponse> getSongsByGenre(@QueryMap Map<String, String> params, @Query("genre") String genre,
            @Query("count") int count, @Query("offset") int offset);
}
