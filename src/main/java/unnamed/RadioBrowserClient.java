/*
 * Lazily builds one Retrofit service for the station directory and hands it out through
 * getInstance. getInstance is synchronized, so concurrent first calls still create only one
 * client. Every endpoint returns a list parsed by Gson, and callers enqueue the returned calls
 * themselves.
 */
package unnamed;

import com.melrobex.tempus.App;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Client of the radio-browser.info station directory; one instance serves the app. The
 * directory's address is the radio_browser_url setting, radio-browser.info's own by default.
 */
public final class RadioBrowserClient {
    public static RadioBrowserClient instance;

    /**
     * The base address is read once, when the single instance is built, so changing the setting
     * later does not affect this service. Retrofit requires the address to end with a slash.
     */
    public final Service service = new Retrofit.Builder()
            .baseUrl(App.getPreferences().getString("radio_browser_url", "https://de1.api.radio-browser.info/json/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service.class);

    public static synchronized RadioBrowserClient getInstance() {
        if (instance == null) {
            instance = new RadioBrowserClient();
        }
        return instance;
    }

    /** The directory's endpoints. */
    public interface Service {
        @GET("stations/search")
        Call<List<com.branelia.tempo.radiobrowser.RadioBrowserStation>> searchAdvanced(@QueryMap Map<String, String> params);

        /**
         * Retrofit URL-encodes path values, so a country or name containing spaces or a slash
         * stays one path segment.
         */
        @GET("stations/bycountryexact/{country}")
        Call<List<com.branelia.tempo.radiobrowser.RadioBrowserStation>> searchByCountryExact(@Path("country") String country,
                @Query("limit") int limit, @Query("order") String order, @Query("reverse") boolean reverse);

        @GET("stations/byname/{name}")
        Call<List<com.branelia.tempo.radiobrowser.RadioBrowserStation>> searchByName(@Path("name") String name,
                @Query("limit") int limit, @Query("order") String order, @Query("reverse") boolean reverse);

        @GET("countries")
        Call<List<com.branelia.tempo.radiobrowser.RadioBrowserCountry>> getCountries();
    }
}
