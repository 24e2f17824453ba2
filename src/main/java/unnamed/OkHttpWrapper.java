/*
 * Builds an OkHttp client from an OkHttpBuilder's settings, once, at construction.
 */
package unnamed;

import okhttp3.OkHttpClient;

/**
 * The HTTP client built from an {@link OkHttpBuilder}.
 */
public final class OkHttpWrapper extends OkHttpClient {
    public OkHttpWrapper(OkHttpBuilder builder) {
        // toBuilder copies the interceptor lists, so later changes to the OkHttpBuilder do not
        // reach this client.
        super(builder.toBuilder());
    }
}
