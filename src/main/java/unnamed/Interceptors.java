/*
 * OkHttp interceptor that puts a fixed User-Agent on each request before passing it on.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** An interceptor that adds the app's User-Agent to each request; create gives the response one. */
public final class Interceptors implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any User-Agent the caller set rather than adding a second one.
        Request request = chain.request().newBuilder().header("User-Agent", "Tempus/1.0").build();
        return chain.proceed(request);
    }

    /**
     * Returns a new ResponseInterceptor on every call.
     */
    public static ResponseInterceptor create() {
        return new ResponseInterceptor();
    }
}
