/*
 * Declares Retrofit GET calls to Subsonic browsing endpoints, each returning a Call that wraps the
 * shared ApiResponse envelope. Every method takes the auth parameters as a QueryMap, which
 * Retrofit merges into the query string next to the method's own Query values. The endpoint path
 * is resolved against the client's base URL. Callers enqueue or execute the returned Call and read
 * the matching part of the response.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Subsonic browsing endpoints; {@code params} are the auth query parameters.
 */
public interface BrowsingApi2 {
    @GET("getAlbum")
    Call<ApiResponse> getAlbum(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("getAlbumInfo2")
    Call<ApiResponse> getAlbumInfo2(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("getArtists")
    Call<ApiResponse> getArtists(@QueryMap Map<String, String> params);

    @GET("getArtist")
    Call<ApiResponse> getArtist(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("getArtistInfo2")
    Call<ApiResponse> getArtistInfo2(@QueryMap Map<String, String> params, @Query("id") String id);

    /**
     * Unlike the id-based calls, this one sends an artist query value; count is passed as given to
     * cap the list.
     */
    @GET("getTopSongs")
    Call<ApiResponse> getTopSongs(@QueryMap Map<String, String> params, @Query("artist") String artist, @Query("count") int count);

    @GET("getSimilarSongs")
    Call<ApiResponse> getSimilarSongs(@QueryMap Map<String, String> params, @Query("id") String id, @Query("count") int count);

    @GET("getSimilarSongs2")
    Call<ApiResponse> getSimilarSongs2(@QueryMap Map<String, String> params, @Query("id") String id, @Query("count") int count);

    @GET("getSong")
    Call<ApiResponse> getSong(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("getMusicFolders")
    Call<ApiResponse> getMusicFolders(@QueryMap Map<String, String> params);

    /**
     * Retrofit leaves out a Query parameter whose value is null, so a null musicFolderId is not
     * sent at all.
     */
    @GET("getIndexes")
    Call<ApiResponse> getIndexes(@QueryMap Map<String, String> params, @Query("musicFolderId") String musicFolderId);

    @GET("getMusicDirectory")
    Call<ApiResponse> getMusicDirectory(@QueryMap Map<String, String> params, @Query("id") String id);

    @GET("getGenres")
    Call<ApiResponse> getGenres(@QueryMap Map<String, String> params);

    /**
     * Looks lyrics up by artist and title strings, whereas getLyricsBySongId queries by song id.
     */
    @GET("getLyrics")
    Call<ApiResponse> getLyrics(@QueryMap Map<String, String> params, @Query("artist") String artist, @Query("title") String title);

    @GET("getLyricsBySongId")
    Call<ApiResponse> getLyricsBySongId(@QueryMap Map<String, String> params, @Query("id") String id);
}
