/*
 * Finds one table in an OpenType font's table directory and returns a buffer covering just that
 * table. The code reads the table count at byte 4, walks the 16-byte directory records from byte
 * 12, and slices the font at the matching record's offset and length. The caller's buffer is never
 * moved, because all reads go through duplicates.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

/**
 * Finds the emoji metadata table ("meta") in an OpenType font file and returns it as a buffer.
 */
public final class MetadataReader {
    public static ByteBuffer read(MappedByteBuffer font) {
        // The duplicate leaves the caller's position and byte order untouched; OpenType fields are
        // big-endian.
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        // The table count is an unsigned 16-bit value; the mask keeps counts above 32767 positive.
        int tables = buffer.getShort() & 0xFFFF;
        buffer.position(12);
        // Record i starts at 12 + 16 * i, so with 3 tables the records sit at 12, 28 and 44.
        for (int i = 0; i < tables; i++) {
            int tag = buffer.getInt();
            // Skips the record's checksum.
            buffer.getInt();
            int offset = buffer.getInt();
            int length = buffer.getInt();
            if (tag == 0x6D657461) {
                ByteBuffer table = font.duplicate();
                table.position(offset);
                // offset and length come from the file unchecked; a limit past the buffer's
                // capacity makes limit throw IllegalArgumentException.
                table.limit(offset + length);
                // In the slice, position 0 is the table's first byte and the capacity equals the
                // table's length.
                return table.slice();
            }
        }
        // Reached when no record carries the tag, including a font with zero tables.
        throw new IllegalStateException("Cannot read metadata.");
    }
}
