/*
 * A thin view of an ApiClient: requestParams asks the client for its parameters on every call and
 * stores none itself.
 */
package unnamed;

import java.util.Map;

/**
 * The signed-in session of an API client: the query parameters (user, credentials, version,
 * client name, format) that every request carries.
 */
public final class ApiSession {
    private final ApiClient client;

    public ApiSession(ApiClient client) {
        this.client = client;
    }

    public Map<String, String> requestParams() {
        return client.getParams();
    }
}
