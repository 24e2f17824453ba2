/*
 * Checked IOException with one fixed message; being its own type, a catch can tell running out of
 * bytes apart from other I/O failures.
 */
package unnamed;

import java.io.IOException;

/** Thrown when an image header reader runs out of bytes (Glide's own class is private). */
public final class DefaultImageHeaderParser$Reader$EndOfFileException extends IOException {
    public DefaultImageHeaderParser$Reader$EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
