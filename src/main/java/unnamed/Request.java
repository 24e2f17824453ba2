/*
 * Wraps an OkHttp request so it can be copied into a RequestBuilder, edited there, and rebuilt
 * into a new wrapper.
 */
package unnamed;

/**
 * OkHttp's Request under the name the code uses: a() is newBuilder(), and the RequestBuilder
 * constructor is the builder's build().
 */
public final class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }

    public Request(RequestBuilder builder) {
        // The separate headers are applied last and replace all copied headers, so header() edits
        // made on the builder decide the final request's headers.
        this(builder.builder.headers(builder.headers.build()).build());
    }

    /** newBuilder. */
    public RequestBuilder a() {
        return new RequestBuilder(request);
    }
}
