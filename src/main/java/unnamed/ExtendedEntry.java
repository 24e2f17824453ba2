/*
 * Entry that forwards all standard fields to BaseEntry unchanged and adds two boolean flags,
 * expiresAt and generatedAt, fixed at construction.
 */
package unnamed;

public final class ExtendedEntry extends BaseEntry {
    public final boolean expiresAt;
    public final boolean generatedAt;

    public ExtendedEntry(String uri, Segment segment, long duration, int sequence, long startTime, LinkedNode linkedNode, String key, String iv, long offset, long length, boolean flag, boolean expiresAt, boolean generatedAt) {
        super(uri, segment, duration, sequence, startTime, linkedNode, key, iv, offset, length, flag);
        this.expiresAt = expiresAt;
        this.generatedAt = generatedAt;
    }
}
