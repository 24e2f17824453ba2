/*
 * Builds byte-array request bodies from strings or byte ranges; every path ends in fromBytes,
 * which checks the range against the array before wrapping it.
 */
package unnamed;

import java.nio.charset.Charset;

public final class RequestBodies {

    public static ByteArrayBody fromBytes(MediaType mediaType, byte[] content, int offset, int byteCount) {
        Streams.checkRange(content.length, offset, byteCount);
        // ByteArrayBody takes the count before the offset.
        return new ByteArrayBody(mediaType, content, byteCount, offset);
    }

    public static ByteArrayBody fromString(String content, MediaType mediaType) {
        // The string is encoded with the charset resolved from the media type, and the body uses
        // the media type returned alongside that charset.
        ValuePair charsetAndType = ObjectUtils.resolveCharset(mediaType);
        Charset charset = (Charset) charsetAndType.first;
        MediaType charsetMediaType = (MediaType) charsetAndType.second;
        byte[] bytes = content.getBytes(charset);
        return fromBytes(charsetMediaType, bytes, 0, bytes.length);
    }

    // Bits of mask select defaults: 1 drops the media type, 2 resets the offset to 0.
    public static ByteArrayBody fromBytesWithDefaults(RequestBodies that, byte[] content, MediaType mediaType, int offset, int mask) {
        if ((mask & 1) != 0) {
            mediaType = null;
        }
        if ((mask & 2) != 0) {
            offset = 0;
        }
        // The count is always the whole array length, even when a non-zero offset is kept.
        return fromBytes(mediaType, content, offset, content.length);
    }
}
