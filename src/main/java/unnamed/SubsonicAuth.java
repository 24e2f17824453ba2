/*
 * Wraps an ApiClient and hands back that client's authentication parameters on each getParams
 * call.
 */
package unnamed;

import java.util.Map;

/**
 * The authentication parameters of a server's requests.
 */
public final class SubsonicAuth {
    public final ApiClient client;

    public SubsonicAuth(ApiClient client) {
        this.client = client;
    }

    public Map<String, String> getParams() {
        return client.getParams();
    }
}
