/*
 * Seek map over a media stream split into chunks, described by parallel arrays where entry i gives
 * chunk i's byte size, byte offset, duration and start time in microseconds. The total duration is
 * fixed at construction, and getSeekPoints maps a time to the chunk offsets around it.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final long durationUs;
    public final long[] durations;
    public final int length;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timesUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durations, long[] timesUs) {
        // Arrays are kept by reference, not copied, and all must have sizes.length entries; length
        // and durationUs are computed once here.
        this.sizes = sizes;
        this.offsets = offsets;
        this.durations = durations;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        // Total duration is the last chunk's start plus its duration; times {0, 1000} with
        // durations {1000, 500} give 1500, and no chunks give 0.
        if (length > 0) {
            int i = length - 1;
            this.durationUs = timesUs[i] + durations[i];
        } else {
            this.durationUs = 0;
        }
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durations) + ")";
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        // If the found chunk starts at or after timeUs, or is the last chunk, one point serves as
        // both ends; otherwise the next chunk is the second point. With times {0, 1000, 2000} and
        // timeUs 1500, index 1 yields points at 1000 and 2000.
        int index = FutureUtils.binarySearchFloor(times, timeUs, true);
        long pointTimeUs = times[index];
        SeekPoint first = new SeekPoint(pointTimeUs, this.offsets[index]);
        if (pointTimeUs >= timeUs || index == this.length - 1) {
            return new SeekPoints(first, first);
        }
        int next = index + 1;
        return new SeekPoints(first, new SeekPoint(times[next], this.offsets[next]));
    }
}
