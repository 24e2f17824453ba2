/*
 * Holds two shared StretchEffect constants that differ only in their last argument, and a helper
 * that repacks an offset with NaN coordinates set to zero.
 */
package unnamed;

public abstract class OffsetUtils {

  public static final StretchEffect POWER = new StretchEffect(3, null, 0);
  public static final StretchEffect THEME = new StretchEffect(3, null, 1);

    // Replaces NaN components of the packed offset with zero.
    public static final long nanToZero(long value) {
        // E.g. x NaN and y 3.5 give packOffset(0.0f, 3.5f).
        return AppUtils.packOffset(
                Float.isNaN(PackedOffset.x(value))
                        ? 0.0f
                        : PackedOffset.x(value),
                Float.isNaN(PackedOffset.y(value))
                        ? 0.0f
                        : PackedOffset.y(value));
    }
}
