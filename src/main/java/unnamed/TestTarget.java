/*
 * Pairs the addresses to try for one connection test, main first and then local, with the server's
 * custom headers as one string; both are stored as given.
 */
package unnamed;

import java.util.List;

/**
 * What one connection test covers: the server's addresses (main, then local) and its custom
 * headers.
 */
public final class TestTarget {
    public final List<String> addresses;
    public final String customHeaders;

    public TestTarget(List<String> addresses, String customHeaders) {
        this.addresses = addresses;
        this.customHeaders = customHeaders;
    }
}
