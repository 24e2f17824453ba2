/*
 * Holds the TLS settings of one connection spec, fixed at construction.
 */
package unnamed;

/** A connection spec: whether TLS is used, whether TLS extensions are supported, and the suites and versions. */
public final class ConnectionSettings {
    public final boolean tls;
    public final boolean supportsTlsExtensions;
    public final String[] cipherSuites;
    public final String[] tlsVersions;

    public ConnectionSettings(boolean tls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.tls = tls;
        this.supportsTlsExtensions = supportsTlsExtensions;
        // The arrays are stored as given, not copied, so later changes the caller makes to them
        // show here.
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }
}
