/*
 * Assembles an int from four consecutive bytes, most significant first.
 */
package unnamed;

/** Reads a 4-byte big-endian MPEG start code (0x000001xx) at a position. */
public final class StartCodeReader {
    private StartCodeReader() {}

    public static int find(int position, byte[] data) {
        // Masking each byte with 0xff prevents sign extension, so bytes 00 00 01 FF give
        // 0x000001FF, not a negative value.
        return (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | data[position + 3] & 0xff;
    }
}
