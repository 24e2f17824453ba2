package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Subsonic media library scanning endpoints.
 */
public interface lj2 {
    /** Asks the server to start scanning its library. */
    @GET("startScan")
    Call<ApiResponse> b(@QueryMap Map<String, String> params);

    /** Asks the server whether it is scanning, and how many files it has scanned. */
    @GET("getScanStatus")
    Call<ApiResponse> getScanStatus(@QueryMap Map<String, String> params);
}
