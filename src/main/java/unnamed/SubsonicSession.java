/*
 * Wraps an ApiClient; getParams returns whatever map the client returns and does not change it
 * here.
 */
package unnamed;

import java.util.HashMap;

/**
 * The login requests are made with.
 */
public final class SubsonicSession {
    public final ApiClient client;

    public SubsonicSession(ApiClient client) {
        this.client = client;
    }

    /** The authentication parameters of every request. */
    public HashMap<String, String> getParams() {
        return client.getParams();
    }
}
