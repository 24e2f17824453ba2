package unnamed;

/**
 * Creates the network interceptor that adds credentials.
 */
public final class AuthInterceptors {
    public static AuthInterceptor create() {
        return new AuthInterceptor();
    }
}
