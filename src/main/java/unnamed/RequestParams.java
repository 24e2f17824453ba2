/*
 * Delegates to its client on every call, so each getParams result reflects the client's current
 * state rather than a snapshot taken here.
 */
package unnamed;

import java.util.Map;

/**
 * The authentication and format parameters that every Subsonic request of one client carries.
 */
public final class RequestParams {
    public final ApiClient client;

    public RequestParams(ApiClient client) {
        this.client = client;
    }

    public Map<String, String> getParams() {
        return client.getParams();
    }
}
