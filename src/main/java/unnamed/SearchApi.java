package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Subsonic search endpoints. */
public interface SearchApi {
    /** search3: songs, albums and artists matching query, paged per kind, in one music folder. */
    @GET("search3")
    Call<ApiResponse> search3(@QueryMap Map<String, String> params, @Query("query") String query,
            @Query("songCount") int songCount, @Query("songOffset") int songOffset,
            @Query("albumCount") int albumCount, @Query("albumOffset") int albumOffset,
            @Query("artistCount") int artistCount, @Query("artistOffset") int artistOffset,
            @Query("musicFolderId") String musicFolderId);
}
