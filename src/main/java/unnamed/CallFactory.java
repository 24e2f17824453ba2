/*
 * Stores an OkHttp client wrapper and a request as a CallHandle; it keeps both and runs nothing
 * itself.
 */
package unnamed;

/** A call built from an OkHttp client wrapper and the request it runs. */
public final class CallFactory implements CallHandle {
    public final OkHttpWrapper client;
    public final Collection2 request;

    public CallFactory(OkHttpWrapper client, Collection2 request) {
        this.client = client;
        this.request = request;
    }
}
