/*
 * Wraps an ApiClient; f hands back the result of getParams directly, so the map's contents and
 * mutability are the client's.
 */
package unnamed;

import java.util.HashMap;

/**
 * The login a scanning request is made with.
 */
public final class en4 {
    public final ApiClient client;

    public en4(ApiClient client) {
        this.client = client;
    }

    /** The authentication parameters of every request. */
    public HashMap<String, String> f() {
        return client.getParams();
    }
}
