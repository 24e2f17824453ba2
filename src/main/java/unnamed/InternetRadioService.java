/*
 * Retrofit interface for listing, creating, updating and deleting internet radio stations; each
 * call sends the authentication map plus its own query values.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit calls of the Subsonic internet radio API; the query map carries the client parameters.
 */
public interface InternetRadioService {
    /**
     * Relative paths resolve against the service's base URL, so each endpoint name is appended to
     * the server path.
     */
    @GET("getInternetRadioStations")
    Call<ApiResponse> getInternetRadioStations(@QueryMap Map<String, String> params);

    @GET("createInternetRadioStation")
    Call<ApiResponse> createInternetRadioStation(@QueryMap Map<String, String> params, @Query("streamUrl") String streamUrl,
            @Query("name") String name, @Query("homepageUrl") String homepageUrl);

    @GET("updateInternetRadioStation")
    Call<ApiResponse> updateInternetRadioStation(@QueryMap Map<String, String> params, @Query("id") String id,
            @Query("streamUrl") String streamUrl, @Query("name") String name, @Query("homepageUrl") String homepageUrl);

    /**
     * id selects the station to remove.
     */
    @GET("deleteInternetRadioStation")
    Call<ApiResponse> deleteInternetRadioStation(@QueryMap Map<String, String> params, @Query("id") String id);
}
