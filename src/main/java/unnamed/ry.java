/*
 * Reads an InputStream fully into a byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public final class ry {
    private ry() {}

    /** Reads the stream to its end. */
    public static byte[] b(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A read may return fewer bytes than the 4096 asked for, so only the count actually read
        // is written.
        byte[] buffer = new byte[4096];
        int read;
        // -1 marks the end of the stream; the stream is not closed here.
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
