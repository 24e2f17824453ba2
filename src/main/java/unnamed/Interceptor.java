/*
 * Lets implementations written against InterceptorChain and Response2 be installed wherever OkHttp
 * accepts an interceptor; a single default method does all the adapting.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * OkHttp's Interceptor under the name the code uses: the code implements it over the wrapped
 * types, and OkHttp runs it through the default method, which wraps the chain, unwraps the
 * response and rethrows an I/O failure as the IOException OkHttp expects.
 */
public interface Interceptor extends okhttp3.Interceptor {
    Response2 intercept(InterceptorChain chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        try {
            return intercept(new InterceptorChain(chain)).response;
        } catch (UncheckedIOException e) {
            // getCause is the IOException that InterceptorChain.proceed wrapped; other runtime
            // exceptions pass through unchanged.
            throw e.getCause();
        }
    }
}
