/*
 * Seeks in an Ogg stream by reading page headers, driven as a state machine over repeated read
 * calls. State 0 records the start and jumps near the end, and state 1 walks the pages to the last
 * one to learn the total granule. State 2 narrows a byte range around a target by interpolation,
 * state 3 scans forward page by page, and state 4 means finished. read returns a byte position the
 * caller must move the input to, -1 when finished, or a value below -1 at the end of a seek.
 * startSeek starts states 2 and 3 and needs the total to be known first.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public final class OggPageSeeker implements StreamSeeker {
    public long startPosition;
    public long targetTimeUs;
    public long lowerBoundPosition;
    public long upperBoundPosition;
    public int state;
    /**
     * Holds the granule position of the last page, or the given total when the first page already
     * covers the stream. Zero means no seek map is offered.
     */
    public long totalDurationUs;
    public final OggStreamReader streamReader;
    public final PageHeader pageReader;
    public final long startOffset;
    public final long endOffset;
    public long lowerBoundTimeUs;
    public long upperBoundTimeUs;

    public OggPageSeeker(OggStreamReader streamReader, long startOffset, long endOffset, long firstPageSize, long firstPageTotal, boolean lastPage) {
        Checks.checkArgument(startOffset >= 0 && endOffset > startOffset);
        this.streamReader = streamReader;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // When the first page spans the whole byte range, or is flagged as the last page, the
        // total is known at once and the seeker starts finished.
        if (firstPageSize != endOffset - startOffset && !lastPage) {
            this.state = 0;
        } else {
            this.totalDurationUs = firstPageTotal;
            this.state = 4;
        }
        this.pageReader = new PageHeader();
    }

    @Override
    public final long read(MediaInput input) throws ParserException, EOFException {
        int state = this.state;
        long end = this.endOffset;
        PageHeader header = this.pageReader;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            return -1L;
                        }
                        BundleDecoder.throwIllegalState();
                        return 0L;
                    }
                } else {
                    // Narrow the byte range around the target; -1 means the target page is close enough.
                    long nextPosition;
                    if (this.lowerBoundPosition == this.upperBoundPosition) {
                        nextPosition = -1L;
                    } else {
                        long position = input.getPosition();
                        // Looks for the next page, bounded by upperBoundPosition. If none is
                        // found, the caller is sent back to the lower bound, and it throws only
                        // when already standing there, since no progress is possible.
                        if (!header.skipToNextPage(input, this.upperBoundPosition)) {
                            nextPosition = this.lowerBoundPosition;
                            if (nextPosition == position) {
                                Errors.throwMalformed("No ogg page can be found.");
                                return 0L;
                            }
                        } else {
                            header.populate(input, false);
                            input.resetPeek();
                            long target = this.targetTimeUs;
                            long granule = header.granulePosition;
                            long distance = target - granule;
                            int pageSize = header.headerSize + header.bodySize;
                            // A page whose granule is at or below the target by less than 72000
                            // ends the narrowing, and the state 3 scan covers the rest.
                            if (0L <= distance && distance < 72000L) {
                                nextPosition = -1L;
                            } else {
                                if (distance < 0L) {
                                    this.upperBoundPosition = position;
                                    this.upperBoundTimeUs = granule;
                                } else {
                                    this.lowerBoundPosition = input.getPosition() + pageSize;
                                    this.lowerBoundTimeUs = header.granulePosition;
                                }
                                long upper = this.upperBoundPosition;
                                nextPosition = this.lowerBoundPosition;
                                // Once fewer than 100000 bytes remain, the upper bound drops to
                                // the lower one. This call then returns the lower bound, and the
                                // next call sees equal bounds and ends the narrowing.
                                if (upper - nextPosition < 100000L) {
                                    this.upperBoundPosition = nextPosition;
                                } else {
                                    // Interpolates by the remaining distance, stepping back two
                                    // pages when the target lies behind and one otherwise, then
                                    // clamps into the range. Example: lower 500000, upper 1500000,
                                    // granules 4000000 and 14000000, distance 2000000, a 4000-byte
                                    // page and input at 496000 give 492000 + 1000000 * 2000000 /
                                    // 10000000 = 692000.
                                    long offset = pageSize * (distance <= 0L ? 2L : 1L);
                                    long estimate = input.getPosition() - offset;
                                    long upperBound = this.upperBoundPosition;
                                    long lowerBound = this.lowerBoundPosition;
                                    nextPosition = FutureUtils.clamp((upperBound - lowerBound) * distance / (this.upperBoundTimeUs - this.lowerBoundTimeUs) + estimate, lowerBound, upperBound - 1L);
                                }
                            }
                        }
                    }
                    if (nextPosition != -1L) {
                        return nextPosition;
                    }
                    this.state = 3;
                }
                while (true) {
                    header.skipToNextPage(input, -1L);
                    header.populate(input, false);
                    // The first page whose granule passes the target stops the scan, and its peek
                    // is reset. The result -(lowerBoundTimeUs + 2) is at most -2, so it cannot be
                    // confused with -1, and carries the granule of the last page not past the
                    // target.
                    if (header.granulePosition > this.targetTimeUs) {
                        input.resetPeek();
                        this.state = 4;
                        return -(this.lowerBoundTimeUs + 2L);
                    }
                    input.skip(header.headerSize + header.bodySize);
                    this.lowerBoundPosition = input.getPosition();
                    this.lowerBoundTimeUs = header.granulePosition;
                }
            }
        } else {
            long position3 = this.startPosition = input.getPosition();
            this.state = 1;
            // If the stream extends more than 65307 bytes beyond here, the caller is asked to move
            // to that point so the state 1 walk starts near the end. Otherwise state 1 runs at
            // once in this call.
            long position4 = end - 65307L;
            if (position4 > position3) {
                return position4;
            }
        }
        header.type = 0;
        header.granulePosition = 0L;
        header.segmentCount = 0;
        header.headerSize = 0;
        header.bodySize = 0;
        if (!header.skipToNextPage(input, -1L)) {
            throw new EOFException();
        }
        header.populate(input, false);
        input.skip(header.headerSize + header.bodySize);
        long lastGranule = header.granulePosition;
        // Walk to the last page to find the total granule count.
        while ((header.type & 4) != 4 && header.skipToNextPage(input, -1L) && input.getPosition() < end && header.populate(input, true)) {
            int pageSize = header.headerSize + header.bodySize;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                input.skip(pageSize);
            } catch (EOFException e) {
                break;
            }
            lastGranule = header.granulePosition;
        }
        this.totalDurationUs = lastGranule;
        this.state = 4;
        return this.startPosition;
    }

    @Override
    public final SeekIndex createSeekMap() {
        if (this.totalDurationUs != 0) {
            return new PageSeekIndex(this);
        }
        return null;
    }

    @Override
    public final void startSeek(long timeUs) {
        // Clamps the target into the stream, so with a total of 1000 a request for 5000 becomes
        // 999 and a negative one becomes 0. It then resets the search to the full byte and granule
        // ranges.
        this.targetTimeUs = FutureUtils.clamp(timeUs, 0L, this.totalDurationUs - 1);
        this.state = 2;
        this.lowerBoundPosition = this.startOffset;
        this.upperBoundPosition = this.endOffset;
        this.lowerBoundTimeUs = 0L;
        this.upperBoundTimeUs = this.totalDurationUs;
    }


}
