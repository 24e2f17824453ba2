/*
 * Runs after the network call, rewrites the response headers of GET requests only, and passes
 * every other response through unchanged.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A network interceptor that lets OkHttp cache GET responses: it drops the server's no-cache
 * headers and marks them cacheable for as long as the request's Cache-Control allows.
 */
public final class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Other methods keep the server's headers, since OkHttp's cache stores only GET responses.
        if (!"GET".equals(request.method())) {
            return response;
        }
        // The request's own Cache-Control is copied onto the response. Without one, max-age=0 lets
        // the response be stored but makes it stale at once, so it is revalidated before it is
        // reused.
        String cacheControl = request.header("Cache-Control");
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl != null ? cacheControl : "public, max-age=0")
                .build();
    }
}
