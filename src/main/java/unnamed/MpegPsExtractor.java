/*
 * Reads an MPEG program stream through repeated read calls, each doing one step and returning 0 to
 * continue, 1 to ask for a move to positionHolder.position, or -1 at the end. When the input
 * length is known, the first calls find the first and last pack-header SCR values to derive a
 * duration. The next call publishes a binary-search seek map if a duration was found, otherwise an
 * unseekable one. After that, each call skips one header or parses one PES packet, creating a
 * reader per stream id while probing and passing it the payload with its adjusted PTS. init must
 * run before read, and seek resets timestamps and readers.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.ParserException;

public final class MpegPsExtractor
    implements Extractor
{
    /**
     * Set once probing has stopped; after that no new stream readers are created, and endTracks
     * has already been called.
     */
    public boolean probingDone;
    /**
     * Set when an audio reader is created; together with hasVideo it shortens the probing window.
     */
    public boolean hasAudio;
    public boolean hasVideo;
    /**
     * Input position at which the most recent new stream reader was created; each new audio or
     * video reader overwrites it.
     */
    public long firstStreamPosition;
    /**
     * Created only when a duration is known; otherwise it stays null and read never delegates
     * seeks.
     */
    public StartCodeReader binarySeeker;
    public ExtractorOutput extractorOutput;
    /**
     * Guards the one-time publishing of the seek map.
     */
    public boolean outputStarted;
    /**
     * Shared by every stream reader created in read, so all streams use one timestamp offset; seek
     * may reset it.
     */
    public final TimestampMapper timestampAdjuster;
    public final ByteBuffer2 scratchBuffer;
    /**
     * Maps a stream id (the low byte of the start code) to its StreamBufferState; ids whose type
     * gets no reader are never added.
     */
    public final SparseArray payloadReaders;
    /**
     * Holds the duration-search state: whether the first and last SCR values were read, their
     * values, and the resulting duration.
     */
    public final TimestampReader psDurationReader;

    public MpegPsExtractor()
    {
        timestampAdjuster = new TimestampMapper(0L);
        scratchBuffer = new ByteBuffer2(4096);
        payloadReaders = new SparseArray();
        psDurationReader = new TimestampReader(0);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder)
        throws ParserException
    {
        // Fails with NullPointerException if init has not supplied an output yet.
        extractorOutput.getClass();
        long inputLength = input.getLength();
        boolean hasLength = inputLength != -1L;
        TimestampReader durationReader = psDurationReader;
        // The duration search runs only for inputs with a known length, and it stops once
        // finishReadDuration has been called.
        if (hasLength && !durationReader.durationReadFinished)
        {
            TimestampMapper scrAdjuster = durationReader.clock;
            ByteBuffer2 buffer = durationReader.buffer;
            // Step one reads the last SCR from the tail. Example: a 1,000,000-byte input searches
            // 20,000 bytes starting at 980,000; a 5,000-byte input searches all of it from 0.
            if (!durationReader.lastScrValueRead)
            {
                long streamLength = input.getLength();
                int bytesToSearch = (int)Math.min(20000L, streamLength);
                long searchStart = streamLength - bytesToSearch;
                if (input.getPosition() != searchStart)
                {
                    positionHolder.position = searchStart;
                    // Result 1 asks the caller to move the input to searchStart and call read
                    // again.
                    return 1;
                }
                buffer.reset(bytesToSearch);
                input.resetPeekPosition();
                input.peekFully(buffer.data, 0, bytesToSearch);
                // -9223372036854775807L is the 'none found' marker throughout this method and in
                // seek.
                long lastScr = -9223372036854775807L;
                int start = buffer.position;
                // scan backwards for the last pack header that carries a valid SCR
                for (int offset = buffer.limit - 4; offset >= start; offset--)
                {
                    // Starting at limit - 4 keeps four bytes available for the 32-bit compare; a
                    // match whose SCR is unset is passed over and the scan goes on backwards.
                    if (TimestampReader.readInt32BigEndian(offset, buffer.data) == 442)
                    {
                        buffer.setPosition(offset + 4);
                        long scr = TimestampReader.readScrTimestamp(buffer);
                        if (scr != -9223372036854775807L)
                        {
                            lastScr = scr;
                            break;
                        }
                    }
                }
                durationReader.lastScrValue = lastScr;
                durationReader.lastScrValueRead = true;
                // Returns 0 so the next call moves on to the first-SCR step.
                return 0;
            }
            // Without a last SCR no duration can be derived, so the search ends here.
            if (durationReader.lastScrValue == -9223372036854775807L)
            {
                durationReader.finishReadDuration(input);
                return 0;
            }
            // Step two scans up to 20,000 bytes from position 0, asking for a move to 0 first if
            // needed.
            if (!durationReader.firstScrValueRead)
            {
                int bytesToSearch = (int)Math.min(20000L, input.getLength());
                if (input.getPosition() != 0L)
                {
                    positionHolder.position = 0L;
                    return 1;
                }
                buffer.reset(bytesToSearch);
                input.resetPeekPosition();
                input.peekFully(buffer.data, 0, bytesToSearch);
                int offset = buffer.position;
                int limit = buffer.limit;
                long firstScr;
                // scan forwards for the first pack header that carries a valid SCR
                while (true)
                {
                    // Stopping at limit - 3 means readInt32BigEndian always has four bytes;
                    // running out leaves firstScr unset.
                    if (offset >= limit - 3)
                    {
                        firstScr = -9223372036854775807L;
                        break;
                    }
                    if (TimestampReader.readInt32BigEndian(offset, buffer.data) == 442)
                    {
                        buffer.setPosition(offset + 4);
                        firstScr = TimestampReader.readScrTimestamp(buffer);
                        if (firstScr != -9223372036854775807L)
                        {
                            break;
                        }
                    }
                    offset++;
                }
                durationReader.firstScrValue = firstScr;
                durationReader.firstScrValueRead = true;
                return 0;
            }
            long firstScr = durationReader.firstScrValue;
            if (firstScr == -9223372036854775807L)
            {
                durationReader.finishReadDuration(input);
                return 0;
            }
            // The duration is the adjusted last SCR minus the adjusted first SCR;
            // adjustTsTimestamp runs on the first value before adjustFollowingTimestamp runs on
            // the last.
            long minScrPositionUs = scrAdjuster.adjustTsTimestamp(firstScr);
            durationReader.durationUs = scrAdjuster.adjustFollowingTimestamp(durationReader.lastScrValue) - minScrPositionUs;
            durationReader.finishReadDuration(input);
            return 0;
        }
        // Runs once: on the first call after the duration search, or on the first call for inputs
        // of unknown length.
        if (!outputStarted)
        {
            outputStarted = true;
            long durationUs = durationReader.durationUs;
            // A known duration yields a StartCodeReader whose seekMap is published and whose
            // pending seeks are served below; otherwise an UnseekableSeekMap carries the unset
            // duration.
            if (durationUs != -9223372036854775807L)
            {
                TimestampMapper scrAdjuster = durationReader.clock;
                ArtistSync timestampConverter = new ArtistSync(15);
                PackTimestampSeeker timestampSeeker = new PackTimestampSeeker(scrAdjuster);
                StartCodeReader seeker = binarySeeker = new StartCodeReader(timestampConverter, timestampSeeker, durationUs, durationUs + 1L, 0L, inputLength, 188L, 1000);
                extractorOutput.seekMap(seeker.seekMap);
            } else
            {
                extractorOutput.seekMap(new UnseekableSeekMap(durationUs));
            }
        }
        StartCodeReader seeker = binarySeeker;
        // While a seek is pending, the seeker drives the input instead of normal parsing.
        if (seeker != null && seeker.seekOperationParams != null)
        {
            return seeker.handlePendingSeek(input, positionHolder);
        }
        // Peeking restarts at the read position, so each later peek in this call continues after
        // the 4 start-code bytes.
        input.resetPeekPosition();
        long bytesLeft;
        if (hasLength)
        {
            bytesLeft = inputLength - input.getPeekPosition();
        } else
        {
            bytesLeft = -1L;
        }
        // Ends reading when fewer than 4 bytes remain or the peek reaches the end of input; the
        // true flag lets peekFully report that end by returning false.
        if (bytesLeft != -1L && bytesLeft < 4L || !input.peekFully(scratchBuffer.data, 0, 4, true))
        {
            return -1;
        }
        scratchBuffer.setPosition(0);
        int nextStartCode = scratchBuffer.readInt();
        // Start code 441 ends the stream.
        if (nextStartCode == 441)
        {
            return -1;
        }
        // For a pack header, the 10-byte peek continues after the 4 code bytes, so data[9] is
        // header byte 13, whose low three bits count extra bytes. Example: a value of 0xFB gives
        // 3, so 17 bytes are skipped.
        if (nextStartCode == 442)
        {
            input.peekFully(scratchBuffer.data, 0, 10);
            scratchBuffer.setPosition(9);
            input.skipFully((scratchBuffer.readUnsignedByte() & 7) + 14);
            return 0;
        }
        // For start code 443, the 2-byte length after the code is read, then that many bytes plus
        // the 6 code and length bytes are skipped. Example: a length of 12 skips 18 bytes.
        if (nextStartCode == 443)
        {
            input.peekFully(scratchBuffer.data, 0, 2);
            scratchBuffer.setPosition(0);
            input.skipFully(scratchBuffer.readUnsignedShort() + 6);
            return 0;
        }
        // Without a 00 00 01 prefix, the reader advances one byte and tries again, which
        // resynchronises on unaligned data.
        if ((nextStartCode & 0xffffff00) >> 8 != 1)
        {
            input.skipFully(1);
            return 0;
        }
        // The byte after the prefix is the stream id.
        int streamId = nextStartCode & 0xff;
        StreamBufferState payloadReader = (StreamBufferState)payloadReaders.get(streamId);
        if (!probingDone)
        {
            if (payloadReader == null)
            {
                ElementaryStreamReader elementaryReader;
                // Id 189 gets an AC-3 reader, ids 192-223 an MPEG audio reader and ids 224-239 an
                // MPEG video reader; any other id stays without a reader.
                if (streamId == 189)
                {
                    elementaryReader = new Ac3StreamReader("video/mp2p");
                    hasAudio = true;
                    firstStreamPosition = input.getPosition();
                } else
                if ((nextStartCode & 0xe0) == 192)
                {
                    elementaryReader = new MpegAudioStreamReader(0, null, "video/mp2p");
                    hasAudio = true;
                    firstStreamPosition = input.getPosition();
                } else
                if ((nextStartCode & 0xf0) == 224)
                {
                    elementaryReader = new MpegVideoStreamReader(null, "video/mp2p");
                    hasVideo = true;
                    firstStreamPosition = input.getPosition();
                } else
                {
                    elementaryReader = null;
                }
                if (elementaryReader != null)
                {
                    TrackIdGenerator trackIdGenerator = new TrackIdGenerator(streamId, 256);
                    elementaryReader.createTracks(extractorOutput, trackIdGenerator);
                    TimestampMapper adjuster = timestampAdjuster;
                    payloadReader = new StreamBufferState(elementaryReader, adjuster);
                    payloadReaders.put(streamId, payloadReader);
                }
            }
            // Probing ends once the position passes 8192 bytes beyond the latest new stream if
            // both audio and video were found, otherwise once it passes 1,048,576 bytes. Example:
            // with both found and the last new stream at 50,000, probing ends after 58,192.
            long maxSearchPosition = hasAudio && hasVideo ? firstStreamPosition + 8192L : 1048576L;
            if (input.getPosition() > maxSearchPosition)
            {
                probingDone = true;
                // Reached once, since probingDone blocks this branch afterwards.
                extractorOutput.endTracks();
            }
        }
        input.peekFully(scratchBuffer.data, 0, 2);
        scratchBuffer.setPosition(0);
        // The PES length field follows the start code; adding 6 covers the code and the field.
        // Example: a length of 2000 gives 2006 bytes.
        int payloadLength = scratchBuffer.readUnsignedShort() + 6;
        if (payloadReader == null)
        {
            // Packets of streams without a reader are skipped whole.
            input.skipFully(payloadLength);
            return 0;
        }
        scratchBuffer.reset(payloadLength);
        // Unlike the peeks above, this consumes the whole packet from the input.
        input.readFully(scratchBuffer.data, 0, payloadLength);
        // Position 6 skips the start code and the length field, so the PES header flags come next.
        scratchBuffer.setPosition(6);
        ElementaryStreamReader streamReader = payloadReader.source;
        BitReader pesScratch = payloadReader.pesScratch;
        // PES header: flags, then the optional header with PTS/DTS
        scratchBuffer.readBytes(pesScratch.data, 0, 3);
        pesScratch.setPosition(0);
        // Of the three bytes, the first is ignored, the second holds the PTS and DTS flags in its
        // top two bits, and the third gives the length of the optional header.
        pesScratch.skipBits(8);
        payloadReader.ptsFlag = pesScratch.readBit();
        payloadReader.dtsFlag = pesScratch.readBit();
        pesScratch.skipBits(6);
        int extendedHeaderLength = pesScratch.readBits(8);
        // Copies the optional header into pesScratch and leaves scratchBuffer at the start of the
        // payload.
        scratchBuffer.readBytes(pesScratch.data, 0, extendedHeaderLength);
        pesScratch.setPosition(0);
        TimestampMapper adjuster = payloadReader.timestampAdjuster;
        // timeUs stays 0 for packets without a PTS.
        payloadReader.timeUs = 0L;
        if (payloadReader.ptsFlag)
        {
            pesScratch.skipBits(4);
            // Builds the 33-bit PTS from 3 + 15 + 15 bits, skipping the single bit after each
            // part; the first 3 bits are cast to long so that the shift by 30 cannot overflow an
            // int.
            long pts = (long)pesScratch.readBits(3) << 30;
            pesScratch.skipBits(1);
            pts |= pesScratch.readBits(15) << 15;
            pesScratch.skipBits(1);
            pts |= pesScratch.readBits(15);
            pesScratch.skipBits(1);
            // DTS is read only for the first packet that carries one since the last seek; it is
            // passed to the adjuster but the return value is unused, and timeUs comes from the PTS
            // alone.
            if (!payloadReader.seenFirstDts && payloadReader.dtsFlag)
            {
                pesScratch.skipBits(4);
                long dts = (long)pesScratch.readBits(3) << 30;
                pesScratch.skipBits(1);
                dts |= pesScratch.readBits(15) << 15;
                pesScratch.skipBits(1);
                dts |= pesScratch.readBits(15);
                pesScratch.skipBits(1);
                adjuster.adjustTsTimestamp(dts);
                payloadReader.seenFirstDts = true;
            }
            payloadReader.timeUs = adjuster.adjustTsTimestamp(pts);
        }
        // Hands the payload to the stream reader as a single packet stamped with the adjusted
        // time.
        streamReader.packetStarted(4, payloadReader.timeUs);
        streamReader.consume(scratchBuffer);
        streamReader.packetFinished(false);
        // Sets the limit back to the full length of the backing array for the next call.
        scratchBuffer.setLimit(scratchBuffer.data.length);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input)
    {
        byte header[] = new byte[14];
        // Requires an ExtractorInputImpl; any other ExtractorInput fails the cast.
        ExtractorInputImpl inputImpl = (ExtractorInputImpl)input;
        inputImpl.peekFully(header, 0, 14, false);
        // Requires start code 442 in the first 4 bytes and specific fixed bits in bytes 4, 6, 8, 9
        // and 12 of the 14-byte header.
        if (442 == ((header[0] & 0xff) << 24 | (header[1] & 0xff) << 16 | (header[2] & 0xff) << 8 | header[3] & 0xff) && (header[4] & 0xc4) == 68 && (header[6] & 4) == 4 && (header[8] & 4) == 4 && (header[9] & 1) == 1 && (header[12] & 3) == 3)
        {
            // Skips the extra bytes counted by byte 13's low three bits, then requires the next
            // three bytes to be the 00 00 01 prefix of another start code.
            inputImpl.advancePeekPosition(header[13] & 7, false);
            inputImpl.peekFully(header, 0, 3, false);
            return ((header[0] & 0xff) << 16 | (header[1] & 0xff) << 8 | header[2] & 0xff) == 1;
        } else
        {
            return false;
        }
    }

    @Override
    public final void seek(long position, long timeUs)
    {
        SparseArray readers = payloadReaders;
        TimestampMapper adjuster = timestampAdjuster;
        long firstSampleTimestampUs;
        // Reads firstSampleTimestampUs under the adjuster's lock.
        synchronized (adjuster)
        {
            firstSampleTimestampUs = adjuster.firstSampleTimestampUs;
        }
        boolean resetAdjuster;
        // The adjuster is reset to timeUs when the offset equals 0x8000000000000001L.
        // It is also reset when firstSampleTimestampUs is set, nonzero and different from timeUs.
        if (adjuster.getTimestampOffsetUs() == 0x8000000000000001L)
        {
            resetAdjuster = true;
        } else
        {
            resetAdjuster = false;
        }
        if (!resetAdjuster)
        {
            resetAdjuster = firstSampleTimestampUs != 0x8000000000000001L && firstSampleTimestampUs != 0L && firstSampleTimestampUs != timeUs;
        }
        if (resetAdjuster)
        {
            adjuster.reset(timeUs);
        }
        // The seeker, if one exists, is aimed at timeUs; read then serves its pending seek.
        StartCodeReader seeker = binarySeeker;
        if (seeker != null)
        {
            seeker.setSeekTargetUs(timeUs);
        }
        // Every reader forgets its first DTS, so the next packet's DTS is read again, and its
        // source is told to seek.
        for (int i = 0; i < readers.size(); i++)
        {
            StreamBufferState reader = (StreamBufferState)readers.valueAt(i);
            reader.seenFirstDts = false;
            reader.source.seek();
        }
    }

    @Override
    public final void init(ExtractorOutput output)
    {
        // Must be called before read, which dereferences this output.
        extractorOutput = output;
    }

    /**
     * Holds no resources, so there is nothing to free.
     */
    @Override
    public final void release()
    {
    }
}
