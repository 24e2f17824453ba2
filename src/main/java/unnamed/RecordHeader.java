/*
 * Holds a record's type, flags and length and writes them to a byte stream in that order, as two
 * shorts then one int converted by Bits.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class RecordHeader {
    public final short type;
    public final short flags;
    public final int length;

    public RecordHeader(short type, short flags, int length) {
        this.type = type;
        this.flags = flags;
        this.length = length;
    }

    public final void writeTo(ByteArrayOutputStream out) throws IOException {
        out.write(Bits.shortToBytes(type));
        out.write(Bits.shortToBytes(flags));
        out.write(Bits.intToBytes(length));
    }
}
