/*
 * A checked IOException with a fixed message, so callers must catch or declare it.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown by a byte reader when the data ends before the bytes it was asked for.
 */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
