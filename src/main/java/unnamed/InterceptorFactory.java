/*
 * Static factory that returns a new ClientInterceptor on each call.
 */
package unnamed;

/**
 * Makes the network interceptor of the Subsonic HTTP client.
 */
public final class InterceptorFactory {
    private InterceptorFactory() {}

    public static ClientInterceptor create() {
        return new ClientInterceptor();
    }
}
