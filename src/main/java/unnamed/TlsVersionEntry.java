/*
 * Wraps one TLS version name string, stored as given.
 */
package unnamed;

/** A TLS protocol version by its Java name, such as "TLSv1.3". */
public final class TlsVersionEntry {
    public final String name;

    public TlsVersionEntry(String name) {
        this.name = name;
    }
}
