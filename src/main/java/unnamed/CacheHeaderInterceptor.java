/*
 * OkHttp interceptor that, when no network is connected, rewrites the cache headers of each
 * request so that OkHttp's cache may answer with a stale response.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets requests made while offline be answered from the cache, with responses up to the policy's
 * max age (in seconds) old.
 */
public final class CacheHeaderInterceptor implements Interceptor {
    public final CachePolicy policy;

    public CacheHeaderInterceptor(CachePolicy policy) {
        this.policy = policy;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!CacheControl.b()) {
            request = request.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + policy.maxAgeSeconds)
                    .removeHeader("Pragma")
                    .build();
        }
        return chain.proceed(request);
    }
}
