/*
 * Callers chain these calls in header order, and each one moves the same read cursor forward.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads an image header byte by byte: unsigned bytes and big-endian 16-bit values, byte runs, and
 * skips. The end of the data is an EndOfFileException.
 */
public interface ByteReader {
    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    int read(int count, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
