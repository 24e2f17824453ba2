/*
 * Holds the response bytes and a mutable n that is set after construction.
 */
package unnamed;

/**
 * A key response and the load that fetched it (n).
 */
public final class si2 {
    public final byte[] data;
    public n82 n;

    public si2(byte[] data) {
        this.data = data;
    }
}
