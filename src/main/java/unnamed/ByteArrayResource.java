/*
 * Wraps encoded image bytes so the image cache can hold them. get returns the same array, not a
 * copy.
 */
package unnamed;

/**
 * Encoded image bytes as a cached resource; there is nothing to release.
 */
public final class ByteArrayResource implements CachedResource {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
