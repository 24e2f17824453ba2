/*
 * Builds a Retrofit service on the server URL and adds the client's authentication parameters to
 * each radio call. Station lists come back as an unsent Call, and deletions are enqueued with a
 * completion callback.
 */
package unnamed;

import android.util.Log;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The internet radio API of a server: the Retrofit service and the authentication it sends.
 */
public final class InternetRadioClient {
    /**
     * Typed Object, so each call casts back to InternetRadioService and SubsonicAuth.
     */
    public final Object service;
    public final Object auth;

    public InternetRadioClient(ApiClient client) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the server URL must
        // end with one.
        this.service = new Retrofit.Builder().baseUrl(client.getServerUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(InternetRadioService.class);
        this.auth = new SubsonicAuth(client);
    }

    public Call<ApiResponse> getInternetRadioStations() {
        // Not executed here; the caller chooses whether to execute or enqueue it.
        return ((InternetRadioService) service).getInternetRadioStations(((SubsonicAuth) auth).getParams());
    }

    /** Deletes the station on the server, then runs done; a failure is logged too. */
    public void deleteInternetRadioStation(String id, Runnable done) {
        ((InternetRadioService) service).deleteInternetRadioStation(((SubsonicAuth) auth).getParams(), id)
                .enqueue(new Callback<ApiResponse>() {
                    // Runs for any HTTP status, including server errors, so done runs whether or
                    // not the station was removed.
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        done.run();
                    }

                    // On Android, Retrofit delivers both callbacks on the main thread, so done may
                    // touch the UI.
                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        Log.e("InternetRadioClient", "deleteInternetRadioStation failed", t);
                        done.run();
                    }
                });
    }
}
