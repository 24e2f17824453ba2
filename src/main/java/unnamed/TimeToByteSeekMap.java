/*
 * Seek map built from parallel arrays of byte positions and times. When the first time is above 0,
 * a (0, 0) point is prepended so that seeks before the first entry can land at the start.
 * getSeekPoints returns the point found by binarySearchFloor, paired with the next point when the
 * time is not an exact hit and a later point exists.
 */
package unnamed;

public final class TimeToByteSeekMap
    implements SeekMap
{
    public final LongList positions;
    public final LongList timesUs;
    public long durationUs;

    public TimeToByteSeekMap(long durationUs, long positionArray[], long timeArray[])
    {
        // The two arrays must have equal length.
        IoUtils.checkArgument(positionArray.length == timeArray.length);
        int length = timeArray.length;
        if (length > 0 && timeArray[0] > 0L)
        {
            positions = new LongList(length + 1);
            timesUs = new LongList(length + 1);
            positions.add(0L);
            timesUs.add(0L);
        } else
        {
            positions = new LongList(length);
            timesUs = new LongList(length);
        }
        positions.addAll(positionArray);
        timesUs.addAll(timeArray);
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs()
    {
        return durationUs;
    }

    @Override
    public final Pair2 getSeekPoints(long timeUs)
    {
        LongList times = this.timesUs;
        // With no points, both results are SeekPoint.START.
        if (times.size == 0)
        {
            SeekPoint start = SeekPoint.START;
            return new Pair2(start, start);
        }
        int index = FutureUtils.binarySearchFloor(times, timeUs);
        long pointTimeUs = times.get(index);
        LongList positionList = this.positions;
        SeekPoint seekPoint = new SeekPoint(pointTimeUs, positionList.get(index));
        // Example: times 0, 1000, 2000 with index 1 found for 1500 give the points at 1000 and
        // 2000; an exact hit, or the last point, is returned twice.
        if (pointTimeUs != timeUs && index != times.size - 1)
        {
            SeekPoint nextPoint = new SeekPoint(times.get(++index), positionList.get(index));
            return new Pair2(seekPoint, nextPoint);
        }
        return new Pair2(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable()
    {
        // Seekable only when at least one point exists; the prepended (0, 0) counts.
        return timesUs.size > 0;
    }
}
