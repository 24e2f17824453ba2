/*
 * Immutable value that describes a media period position. It holds a period object, a window
 * index, an ad group index, a position in microseconds and an ad index, and -1 marks an unset
 * index. The shorter constructors fill the unset indices with -1, and the single-argument form
 * also sets the position to -1. withPeriodUid returns this unchanged when the period is already
 * equal, so no new object is made.
 */
package unnamed;

public final class MediaPeriodInfo {
    public final int adGroupIndex;
    public final int adIndex;
    public final Object period;
    public final long positionUs;
    public final int windowIndex;

    public MediaPeriodInfo(Object obj, int i, int i2, long j, int i3) {
        this.period = obj;
        this.windowIndex = i;
        this.adGroupIndex = i2;
        this.positionUs = j;
        this.adIndex = i3;
    }

    public final MediaPeriodInfo withPeriodUid(Object obj) {
        return this.period.equals(obj) ? this : new MediaPeriodInfo(obj, this.windowIndex, this.adGroupIndex, this.positionUs, this.adIndex);
    }

    public final boolean isAd() {
        // True whenever windowIndex is anything other than -1, whatever the other indices hold.
        return this.windowIndex != -1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodInfo)) {
            return false;
        }
        MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) obj;
        // period is dereferenced here and in hashCode, so it must be non-null.
        return this.period.equals(mediaPeriodInfo.period) && this.windowIndex == mediaPeriodInfo.windowIndex && this.adGroupIndex == mediaPeriodInfo.adGroupIndex && this.positionUs == mediaPeriodInfo.positionUs && this.adIndex == mediaPeriodInfo.adIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier hash; positionUs is cast to int, so only its low 32 bits count.
        return ((((((((this.period.hashCode() + 527) * 31) + this.windowIndex) * 31) + this.adGroupIndex) * 31) + ((int) this.positionUs)) * 31) + this.adIndex;
    }

    public MediaPeriodInfo(long j, Object obj) {
        this(obj, -1, -1, j, -1);
    }

    public MediaPeriodInfo(Object obj, long j, int i) {
        this(obj, -1, -1, j, i);
    }

    public MediaPeriodInfo(Object obj) {
        this(-1L, obj);
    }
}
