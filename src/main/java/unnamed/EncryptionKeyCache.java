/*
 * A slot with a fixed kind and shared flag. delegate and value start null, and only outside code
 * sets them.
 */
package unnamed;

/**
 * A lazily filled slot: {@code value} once known, {@code delegate} the function that computes
 * it.
 */
public final class EncryptionKeyCache {
    public final int kind;
    public final boolean shared;
    public Object delegate;
    public Object value;

    public EncryptionKeyCache(int kind, boolean shared) {
        this.kind = kind;
        this.shared = shared;
    }
}
