package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads facts from an encoded image's header; the buffer starts at the image's first byte.
 */
public interface HeaderParser {
    /** The EXIF orientation, or -1 when this parser cannot tell. */
    int readOrientation(ByteBuffer buffer, BufferPool pool);

    /** Whether the image carries more than one picture (a multi-picture JPEG, say). */
    boolean detectMultiPicture(ByteBuffer buffer, BufferPool pool) throws DefaultImageHeaderParser$Reader$EndOfFileException;
}
