/*
 * An OkHttp interceptor that turns user info embedded in the request URL into an Authorization
 * header. It leaves the URL as it is.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the user name and password of the request URL, if it has them, as HTTP basic auth.
 */
public final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // Requests with no URL user, or with an Authorization header already set, pass through
        // unchanged, so an explicit header is never overwritten.
        if (url.username().isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        // Credentials.basic encodes user:password in Base64; for example, user u and password p
        // give Basic dTpw.
        return chain.proceed(request.newBuilder()
                .header("Authorization", Credentials.basic(url.username(), url.password()))
                .build());
    }
}
