package unnamed;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Subsonic media library scanning endpoint.
 */
public interface lj2 {
    /** Asks the server to start scanning its library. */
    @GET("startScan")
    Call<ResponseBody> b(@QueryMap Map<String, String> params);
}
