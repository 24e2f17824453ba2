/*
 * Single-method contract: the File is the destination, and the boolean tells the caller whether
 * writing succeeded.
 */
package unnamed;

import java.io.File;

/**
 * Writes a piece of data to a file (for the image disk cache); returns whether it was written.
 */
public interface DataEncoder {
    boolean encodeStream(Object data, File file, EncodeOptions options);
}
