/*
 * Copies an existing request into an editable form, keeping its headers in a separate builder that
 * Request applies when it rebuilds.
 */
package unnamed;

import okhttp3.Headers;

/**
 * OkHttp's Request.Builder under the name the code uses; as in OkHttp, the headers are kept in
 * their own Headers.Builder, {@code headers}, and the rest in the request's builder.
 */
public final class RequestBuilder {
    final okhttp3.Request.Builder builder;
    public final Headers.Builder headers;

    public RequestBuilder(okhttp3.Request request) {
        this.builder = request.newBuilder();
        // A separate copy of the request's headers, so edits here leave the original request
        // unchanged.
        this.headers = request.headers().newBuilder();
    }

    /** Sets a header, replacing any values it had. */
    public RequestBuilder header(String name, String value) {
        // set first removes every existing value for the name, so two Accept values become the
        // single one given.
        headers.set(name, value);
        return this;
    }
}
