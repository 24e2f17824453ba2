/*
 * Static factory that returns a fresh Interceptors instance on every call.
 */
package unnamed;

/** Provides the request interceptor for media streaming clients. */
public final class InterceptorProvider {
    private InterceptorProvider() {}

    public static Interceptors create() {
        return new Interceptors();
    }
}
