/*
 * Walks the samples of a SampleTable and writes each sample's encryption data to a TrackWriter
 * bound to the output sink. sampleIndex, chunkIndex and sampleRunCount form a cursor:
 * advanceSample moves it, getSampleFlags and writeSample read it, and reset zeroes it along with
 * the table's state. writeSample emits a flag-and-size byte, the IV bytes and, when needed, a
 * subsample map, and returns how many bytes it wrote.
 */
package unnamed;

public final class SampleEncoder {
    public int chunkSampleCount;
    public boolean encrypted;
    public int chunkIndex;
    public EncryptionKeyInfo keyInfo;
    public int sampleIndex;
    public int sampleRunCount;
    public final ByteBuffer2 scratchBuffer;
    /**
     * Created with 1; writeSample uses only its first byte, to hold the flag-and-size byte.
     */
    public final ByteBuffer2 encryptionHeader;
    public final SampleTable sampleTable;
    public final ByteSink output;
    public DescriptionTable sampleDescription;
    public final ByteBuffer2 headerBuffer;
    public final TrackWriter trackFormat;

    public SampleEncoder(TrackWriter trackWriter, DescriptionTable descriptionTable, EncryptionKeyInfo encryptionKeyInfo, ByteSink byteSink) {
        this.trackFormat = trackWriter;
        this.sampleDescription = descriptionTable;
        this.keyInfo = encryptionKeyInfo;
        this.output = byteSink;
        this.sampleTable = new SampleTable();
        this.headerBuffer = new ByteBuffer2();
        int n = 1;
        ByteBuffer2 byteBuffer2 = new ByteBuffer2(n);
        this.encryptionHeader = byteBuffer2;
        this.scratchBuffer = new ByteBuffer2();
        this.sampleDescription = descriptionTable;
        this.keyInfo = encryptionKeyInfo;
        // The track writer is pointed at the output, and the cursor is zeroed, before any sample
        // is written.
        trackWriter.setOutput(byteSink);
        this.reset();
    }

    public final int getSampleFlags() {
        int n;
        // Unencrypted samples take their flags from the description table. Otherwise the flag is 1
        // for a sync sample and 0 for any other sample.
        if (!this.encrypted) {
            n = this.sampleDescription.sampleFlags[this.sampleIndex];
        } else if (this.sampleTable.syncFlags[this.sampleIndex]) {
            n = 1;
        } else {
            n = 0;
        }
        // Bit 0x40000000 is added whenever a present encryption entry exists for the current
        // sample.
        if (this.getEncryptionEntry() != null) {
            return 0x40000000 | n;
        }
        return n;
    }

    public final EncryptionEntry getEncryptionEntry() {
        boolean bl = this.encrypted;
        if (bl) {
            SampleTable sampleTable = this.sampleTable;
            EncryptionKeyInfo encryptionKeyInfo = sampleTable.keyInfo;
            String string = FutureUtils.TAG;
            int n2 = encryptionKeyInfo.index;
            EncryptionEntry object = sampleTable.cachedEntry;
            // A cached entry on the table takes precedence over the description's entry at
            // keyInfo.index. Either one counts only when present is true.
            if (object == null) {
                object = this.sampleDescription.entryTable.entries[n2];
            }
            if (object != null && object.present) {
                return object;
            }
        }
        return null;
    }

    public final boolean advanceSample() {
        this.sampleIndex++;
        boolean bl2 = this.encrypted;
        if (!bl2) {
            return false;
        }
        // Counts samples within the current chunk. On reaching runLengths[chunkIndex], it moves to
        // the next chunk, resets the count and returns false. For example, runLengths[0] = 3 gives
        // true, true, then false with chunkIndex 1.
        int n = ++this.sampleRunCount;
        int[] nArray = this.sampleTable.runLengths;
        int n2 = this.chunkIndex;
        if (n == nArray[n2]) {
            this.chunkIndex = n2 + 1;
            this.sampleRunCount = 0;
            return false;
        }
        return true;
    }

    public final int writeSample(int n, int n2) {
        EncryptionEntry encryptionEntry = this.getEncryptionEntry();
        if (encryptionEntry == null) {
            return 0;
        }
        int n4 = encryptionEntry.ivSize;
        SampleTable sampleTable = this.sampleTable;
        ByteBuffer2 object;
        // A nonzero ivSize means the IV is read from the table buffer. Zero means the entry's own
        // iv array is used, and its length becomes the IV size.
        if (n4 != 0) {
            object = sampleTable.tableBuffer;
        } else {
            byte[] byArray = encryptionEntry.iv;
            String string = FutureUtils.TAG;
            int n5 = byArray.length;
            object = this.scratchBuffer;
            object.setData(n5, byArray);
            n4 = byArray.length;
        }
        int n6 = this.sampleIndex;
        boolean bl = sampleTable.subsampled && sampleTable.subsampleFlags[n6];
        boolean bl2 = false;
        if (bl || n2 != 0) {
            bl2 = true;
        }
        // Bit 128 marks that a subsample map follows, and the low bits hold the IV size; for
        // example 128 | 8 = 136.
        int n7 = bl2 ? 128 : 0;
        n7 |= n4;
        ByteBuffer2 header = this.encryptionHeader;
        header.data[0] = (byte)n7;
        header.setPosition(0);
        TrackWriter trackWriter = this.trackFormat;
        int n8 = 1;
        trackWriter.write(header, n8, n8);
        trackWriter.write(object, n4, n8);
        if (!bl2) {
            // Without a map, the bytes written are the one flag byte plus the IV.
            return n4 + 1;
        }
        ByteBuffer2 buffer = this.headerBuffer;
        if (!bl) {
            // With no stored map, a single-entry map is built. Bytes 0-1 hold the count 1, bytes
            // 2-3 hold n2's low byte with a zero high byte, and bytes 4-7 hold n big-endian. The
            // total written is 1 + IV + 8.
            buffer.ensureCapacity(8);
            byte[] data = buffer.data;
            data[0] = 0;
            data[1] = 1;
            data[2] = 0;
            data[3] = (byte)(n2 & 0xFF);
            data[4] = (byte)(n >> 24 & 0xFF);
            data[5] = (byte)(n >> 16 & 0xFF);
            data[6] = (byte)(n >> 8 & 0xFF);
            data[7] = (byte)(n & 0xFF);
            trackWriter.write(buffer, 8, 1);
            return n4 + 9;
        }
        ByteBuffer2 tableBuffer = sampleTable.tableBuffer;
        int n3 = tableBuffer.readUnsignedShort();
        // Reading the entry count advances the buffer by 2. Stepping back leaves the map to be
        // copied from its start.
        tableBuffer.skipBytes(-2);
        // The map size is the 2-byte count plus 6 bytes per entry; for example, 3 entries give 20
        // bytes.
        int n9 = n3 * 6 + 2;
        if (n2 != 0) {
            buffer.ensureCapacity(n9);
            byte[] data = buffer.data;
            tableBuffer.copyTo(data, 0, n9);
            // adds the extra clear bytes to the first subsample
            int n10 = ((data[2] & 0xFF) << 8 | data[3] & 0xFF) + n2;
            data[2] = (byte)(n10 >> 8 & 0xFF);
            data[3] = (byte)(n10 & 0xFF);
        } else {
            // With no extra bytes, the stored map is written straight from the table buffer.
            buffer = tableBuffer;
        }
        trackWriter.write(buffer, n9, 1);
        return n4 + 1 + n9;
    }

    /**
     * Clears the table's per-run state and the cursor. keyInfo and sampleDescription keep their
     * values.
     */
    public final void reset() {
        SampleTable sampleTable = this.sampleTable;
        sampleTable.descriptionIndex = 0;
        sampleTable.position = 0L;
        sampleTable.dirty = false;
        sampleTable.subsampled = false;
        sampleTable.hasSync = false;
        sampleTable.cachedEntry = null;
        this.sampleIndex = 0;
        this.chunkIndex = 0;
        this.sampleRunCount = 0;
        this.chunkSampleCount = 0;
        this.encrypted = false;
    }
}
