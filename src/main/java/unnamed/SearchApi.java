package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Subsonic search endpoints. */
public interface SearchApi {
    /** search3: artists, albums and songs matching query, paged per kind, in one music folder. */
    @GET("search3")
    Call<ApiResponse> search3(@Query("u") String username, @Query("query") String query,
            @Query("artistCount") int artistCount, @Query("artistOffset") int artistOffset,
            @Query("albumCount") int albumCount, @Query("albumOffset") int albumOffset,
            @Query("songCount") int songCount, @Query("songOffset") int songOffset,
            @Query("musicFolderId") String musicFolderId);
}
