/*
 * Wraps one OkHttp chain for one call. proceed hands on a wrapped request and wraps the reply.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * OkHttp's Interceptor.Chain under the name the code uses; {@code request} is the chain's request.
 * An I/O failure of proceed comes out as an UncheckedIOException, which Interceptor turns back.
 */
public final class InterceptorChain {
    private final okhttp3.Interceptor.Chain chain;
    public final Request request;

    public InterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        // Wrapped once here, so request always shows the chain's own request, never one later
        // passed to proceed.
        this.request = new Request(chain.request());
    }

    public Response2 proceed(Request request) {
        try {
            return new Response2(chain.proceed(request.request));
        } catch (IOException e) {
            // Unchecked, so the failure can cross the wrapped intercept method, which declares no
            // IOException.
            throw new UncheckedIOException(e);
        }
    }
}
