/*
 * An OkHttp application interceptor that logs under the tag OkHttp at info level; level is a
 * public mutable field, read again at each check within a call.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs request and response lines, and with HEADERS their headers; NONE passes calls through.
 */
public final class LoggingInterceptor implements Interceptor {
    public LogLevel level = LogLevel.NONE;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        Log.i("OkHttp", "--> " + request.method() + " " + request.url());
        if (level == LogLevel.HEADERS) {
            Log.i("OkHttp", request.headers().toString());
        }
        Response response = chain.proceed(request);
        // Logs the response's own request URL, which differs from the original after redirects are
        // followed further down the chain.
        Log.i("OkHttp", "<-- " + response.code() + " " + response.request().url());
        if (level == LogLevel.HEADERS) {
            Log.i("OkHttp", response.headers().toString());
        }
        return response;
    }
}
