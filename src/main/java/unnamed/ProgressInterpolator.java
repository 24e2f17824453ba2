/*
 * Holds the bounds and lag for a position estimate from the static interpolate method; the
 * constructor sets initialPosition once from it.
 */
package unnamed;

public final class ProgressInterpolator {

  public final long initialValue;
  public final long startTime;
  public long initialPosition;
  public long lastValue;
  public long minValue;
  public long maxValue;
  public long durationUs;
  public final long lagUs;

  public ProgressInterpolator(
      long initialValue, long startTimeInWindow, long minValue, long maxValue, long durationUs, long lagUs) {
    this.initialValue = initialValue;
    startTime = startTimeInWindow;
    lastValue = 0L;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.durationUs = durationUs;
    this.lagUs = lagUs;
    // Passes startTimeInWindow as elapsedRealtime, 0 as startTime, minValue as endTime, maxValue
    // as initialPosition and durationUs as endPosition.
    initialPosition = interpolate(startTimeInWindow, 0L, minValue, maxValue, durationUs, lagUs);
  }

    // Linear estimate between the bounds, clamped to [initialPosition, endPosition - 1].
    public static long interpolate(
            long elapsedRealtime,
            long startTime,
            long endTime,
            long initialPosition,
            long endPosition,
            long lagUs) {
        // Either range shorter than two units returns initialPosition, which also keeps the
        // divisor below from being zero.
        if (initialPosition + 1L >= endPosition || startTime + 1L >= endTime) {
            return initialPosition;
        }
        float ratio = (float) (endPosition - initialPosition) / (endTime - startTime);
        long fraction = (long) ((elapsedRealtime - startTime) * ratio);
        long position = initialPosition + fraction;
        // Example: times 0 to 1000, positions 0 to 2000, lag 50, elapsed 500 gives fraction 1000,
        // then 1000 - 50 - 50 = 900, within [0, 1999].
        return FutureUtils.clamp(position - lagUs - fraction / 20L, initialPosition, endPosition - 1L);
    }
}
