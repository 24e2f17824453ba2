/*
 * Holds one cipher suite name, unchanged after construction.
 */
package unnamed;

/** A TLS cipher suite by its Java name. */
public final class CipherSuiteEntry {
    public final String name;

    public CipherSuiteEntry(String name) {
        this.name = name;
    }
}
