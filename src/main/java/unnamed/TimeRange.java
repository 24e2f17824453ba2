/*
 * Immutable start and end pair with value equality and a matching hash.
 */
package unnamed;

public final class TimeRange {
    public final long end;
    public final long start;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimeRange)) {
            return false;
        }
        TimeRange other = (TimeRange) object;
        long otherStart = other.start;
        long start = this.start;
        // start is compared through TimePoints.areEqual, while end uses plain ==.
        return TimePoints.areEqual(start, otherStart) && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 1 and end 2 give 2 + 1 * 31 = 33.
        return Long.hashCode(this.end) + Long.hashCode(this.start) * 31;
    }
}
