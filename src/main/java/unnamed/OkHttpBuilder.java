/*
 * Accumulates OkHttp client settings in public fields and setter methods and converts every
 * timeout to milliseconds through TimeUtils. toBuilder then copies the settings onto a fresh
 * OkHttpClient.Builder. The defaults are no call timeout, 10-second connect, read and write
 * timeouts, and HTTP/2 ahead of HTTP/1.1. Setting a different TLS socket factory or trust manager
 * clears routeDatabase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Collects HTTP client settings; timeouts are in milliseconds and 0 means none.
 */
public final class OkHttpBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public final List<Interceptor> networkInterceptors = new ArrayList<>();
    /**
     * Held as a mutable copy, so the protocol list can be edited in place without touching the
     * List.of original.
     */
    public List<Protocol> protocols = new ArrayList<>(List.of(Protocol.HTTP_2, Protocol.HTTP_1_1));
    public DiskCache cache;
    public int callTimeoutMillis;
    public int connectTimeoutMillis = 10000;
    public int readTimeoutMillis = 10000;
    public int writeTimeoutMillis = 10000;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public Object routeDatabase;

    public void callTimeout(long duration, TimeUnit unit) {
        // Stored as an int of milliseconds, so later reads no longer know the unit it was given
        // in.
        callTimeoutMillis = TimeUtils.toMillis(duration, unit);
    }

    /**
     * Call timeout in seconds.
     */
    public void callTimeout(long seconds) {
        // Equivalent to calling callTimeout with TimeUnit.SECONDS.
        callTimeout(seconds, TimeUnit.SECONDS);
    }

    public void connectTimeout(long duration, TimeUnit unit) {
        connectTimeoutMillis = TimeUtils.toMillis(duration, unit);
    }

    public void readTimeout(long duration, TimeUnit unit) {
        readTimeoutMillis = TimeUtils.toMillis(duration, unit);
    }

    /**
     * Write timeout in seconds.
     */
    public void writeTimeout(long seconds) {
        writeTimeoutMillis = TimeUtils.toMillis(seconds, TimeUnit.SECONDS);
    }

    public void sslSocketFactory(SSLSocketFactory factory, X509TrustManager manager) {
        // A different factory or trust manager invalidates connections planned with the old one.
        if (factory != sslSocketFactory || manager != trustManager) {
            routeDatabase = null;
        }
        sslSocketFactory = factory;
        trustManager = manager;
    }

    /**
     * The same settings on a real OkHttp builder.
     */
    public OkHttpClient.Builder toBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(callTimeoutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .protocols(protocols);
        // Interceptors are added in list order; the fresh builder starts with none of its own.
        builder.interceptors().addAll(interceptors);
        builder.networkInterceptors().addAll(networkInterceptors);
        // Without a cache, the builder keeps OkHttp's default of no cache.
        if (cache != null) {
            builder.cache(cache.cache);
        }
        // The TLS pair is applied only when a factory was set; otherwise OkHttp's default TLS
        // setup stays.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        return builder;
    }
}
