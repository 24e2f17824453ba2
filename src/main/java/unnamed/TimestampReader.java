/*
 * Reads timestamps from byte data and writes an end-of-stream marker into a packet buffer. The
 * last-seen time fields start at a sentinel that readScrTimestamp also returns when it cannot read
 * a value. Both constructor branches and both writeEndOfStream branches set the same fields.
 */
package unnamed;

public final class TimestampReader {
    public final int mode;
    public final TimestampMapper timestampAdjuster;
    public long lastTimeUs;
    public long lastPtsUs;
    public long lastDtsUs;
    public final ByteBuffer2 packetBuffer;
    public boolean headerWritten;
    public boolean firstTimestampRead;
    public boolean lastTimestampRead;

    public TimestampReader(int i) {
        this.mode = i;
        if (i == 1) {
            this.timestampAdjuster = new TimestampMapper(0L);
            // -9223372036854775807L is the no-value sentinel used across this class.
            this.lastTimeUs = -9223372036854775807L;
            this.lastPtsUs = -9223372036854775807L;
            this.lastDtsUs = -9223372036854775807L;
            this.packetBuffer = new ByteBuffer2();
            return;
        }
        this.timestampAdjuster = new TimestampMapper(0L);
        this.lastTimeUs = -9223372036854775807L;
        this.lastPtsUs = -9223372036854775807L;
        this.lastDtsUs = -9223372036854775807L;
        this.packetBuffer = new ByteBuffer2();
    }

    public static int readInt32BigEndian(int i, byte[] bArr) {
        // Reads four bytes from i as big-endian, and the & 255 stops sign extension. Example:
        // bytes 01 02 03 04 give 0x01020304, which is 16909060.
        return (bArr[i + 3] & 255) | ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8);
    }

    public static long readScrTimestamp(ByteBuffer2 byteBuffer2) {
        int i = byteBuffer2.position;
        // Needs nine bytes; with fewer available it returns the sentinel and reads nothing.
        if (byteBuffer2.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[9];
        byteBuffer2.readBytes(bArr, 0, 9);
        // Restores the start position, so the read leaves the buffer where it was.
        byteBuffer2.setPosition(i);
        // Every listed marker bit must be set as masked, or the sentinel is returned.
        if ((bArr[0] & 196) == 68 && (bArr[2] & 4) == 4 && (bArr[4] & 4) == 4 && (bArr[5] & 1) == 1 && (bArr[8] & 3) == 3) {
            long j = bArr[0];
            // Builds a 33-bit value. Three bits of byte 0 go to bits 30 to 32 and two to bits 28
            // to 29, and byte 1 fills bits 20 to 27.
            long j3 = ((j & 3) << 28) | (((j & 56) >> 3) << 30) | ((bArr[1] & 255L) << 20);
            long j4 = bArr[2];
            // Byte 2 adds bits 15 to 19 and 13 to 14, byte 3 fills bits 5 to 12, and the top five
            // bits of byte 4 fill bits 0 to 4.
            return ((bArr[3] & 255L) << 5) | j3 | ((j4 & 3) << 13) | (((j4 & 248) >> 3) << 15) | ((bArr[4] & 248L) >> 3);
        }
        return -9223372036854775807L;
    }

    public final void writeEndOfStream(ExtractorInput extractorInput) {
        byte[] bArr;
        int i = this.mode;
        ByteBuffer2 byteBuffer2 = this.packetBuffer;
        switch (i) {
            case 0:
                bArr = FutureUtils.EOS_BYTES;
                byteBuffer2.getClass();
                // Loads the end-of-stream bytes into the packet buffer, marks the header as
                // written and only then finishes the input.
                byteBuffer2.set(bArr.length, bArr);
                this.headerWritten = true;
                extractorInput.finish();
                return;
            default:
                byte[] bArr2 = FutureUtils.EOS_BYTES;
                byteBuffer2.getClass();
                byteBuffer2.set(bArr2.length, bArr2);
                this.headerWritten = true;
                extractorInput.finish();
                return;
        }
    }
}
