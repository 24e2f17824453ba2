package unnamed;

import java.io.IOException;

/**
 * Source that checks the number of bytes read against an expected length and,
 * when {@code enforceLimit} is set, stops reading at that length.
 */
public final class FixedLengthSource extends DelegatingSource {
    public final boolean enforceLimit;
    public final long expectedLength;
    public long bytesRead;

    public FixedLengthSource(DataSource source, long bodyLen, boolean truncateLimit) {
        super(source);
        this.expectedLength = bodyLen;
        this.enforceLimit = truncateLimit;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            sink.getClass();
            long alreadyRead = this.bytesRead;
            long limit = this.expectedLength;
            // Once more bytes than expected have been counted, a zero-byte read is made so the
            // length check below throws.
            if (alreadyRead > limit) {
                byteCount = 0;
            } else if (this.enforceLimit) {
                long remaining = limit - alreadyRead;
                // With the limit enforced, end of stream is reported exactly at the expected
                // length. For example, with limit 100 and 90 read, a request for 8192 reads at
                // most 10.
                if (remaining == 0) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long count = super.read(sink, byteCount);
            if (count != -1) {
                this.bytesRead += count;
            }
            long total = this.bytesRead;
            // Throws when the source ends short of the limit or delivers more than it; reaching
            // the limit exactly returns normally.
            if ((total < limit && count == -1) || total > limit) {
                if (count > 0 && total > limit) {
                    // Drop the bytes past the expected length from the sink.
                    long keep = sink.size - (total - limit);
                    DataBuffer overflow = new DataBuffer();
                    overflow.writeAll(sink);
                    sink.write(overflow, keep);
                    overflow.clear();
                }
                StringBuilder sb = new StringBuilder("expected ");
                sb.append(limit);
                sb.append(" bytes but got ");
                sb.append(this.bytesRead);
                throw new IOException(sb.toString());
            }
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
