/*
 * An immutable key whose equals and hashCode use the same four fields, so it works in hash maps
 * and sets.
 */
package unnamed;

/**
 * Identifies a media period: the period's uid, its window sequence number and, for ads, the ad
 * group and ad index (-1 when not an ad).
 */
public final class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public PeriodId(Object periodUid, long windowSequenceNumber, int adGroupIndex, int adIndexInAdGroup) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeriodId)) {
            return false;
        }
        PeriodId other = (PeriodId) o;
        // Objects.equals lets two ids with null period uids match. Ids that differ only in
        // adIndexInAdGroup, say -1 against 0, are not equal.
        return java.util.Objects.equals(periodUid, other.periodUid) && windowSequenceNumber == other.windowSequenceNumber
                && adGroupIndex == other.adGroupIndex && adIndexInAdGroup == other.adIndexInAdGroup;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the four fields into a new array on each call.
        return java.util.Objects.hash(periodUid, windowSequenceNumber, adGroupIndex, adIndexInAdGroup);
    }
}
