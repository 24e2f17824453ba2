/*
 * Two plain mutable statics shared across the process, with no locking or volatile, so other
 * threads may read stale values.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Custom TLS setup for the HTTP clients; both stay null to use the platform defaults.
 */
public final class SslConfig {
    public static SSLSocketFactory socketFactory;
    public static X509TrustManager trustManager;
}
