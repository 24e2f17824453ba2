/*
 * Holds what library-scan requests need: the client, a kind, m built from that client, and n, a
 * Retrofit service on the client's server URL that uses Gson.
 */
package unnamed;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client for the server's library scan: m is the login the requests carry, n the endpoint.
 */
public final class MediaLibraryScanningClient {
    public final ApiClient client;
    public final int kind;
    public final en4 m;
    public final lj2 n;

    public MediaLibraryScanningClient(ApiClient client, int kind) {
        this.client = client;
        this.kind = kind;
        this.m = new en4(client);
        // Each instance builds its own Retrofit, so getServerUrl is read only once, here.
        this.n = new Retrofit.Builder().baseUrl(client.getServerUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(lj2.class);
    }
}
