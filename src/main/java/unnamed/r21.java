/*
 * Reads EXIF metadata from a stream; c wraps a tag's string value in n21, or gives null when the
 * tag is absent.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * The EXIF data of an image; f is the byte order its values are read with.
 */
public final class r21 {
    public final ExifInterface exif;
    /**
     * Always big-endian; it is not read from the image.
     */
    public final ByteOrder f = ByteOrder.BIG_ENDIAN;

    public r21(InputStream stream) throws IOException {
        // Construction reads the stream's EXIF data and throws IOException if that fails.
        this.exif = new ExifInterface(stream);
    }

    /** The attribute of the tag, or null. */
    public n21 c(String tag) {
        String value = exif.getAttribute(tag);
        return value != null ? new n21(value) : null;
    }
}
