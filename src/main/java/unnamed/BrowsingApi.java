/*
 * Retrofit interface declaring two GET calls, ping and getOpenSubsonicExtensions, each taking its
 * query parameters as a map.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BrowsingApi {
    @GET("ping")
    Call<ApiResponse> ping(@QueryMap Map<String, String> map);

    @GET("getOpenSubsonicExtensions")
    Call<ApiResponse> getOpenSubsonicExtensions(@QueryMap Map<String, String> map);
}
