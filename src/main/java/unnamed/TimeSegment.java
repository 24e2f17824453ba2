package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Immutable time range in milliseconds with a speed divisor.
 */
public final class TimeSegment {
   public final long endTimeMs;
   public final int speedDivisor;
   public final long startTimeMs;

   public TimeSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
      // The range must be non-empty: startTimeMs must be strictly less than endTimeMs, or the
      // constructor rejects it.
      IoUtils.checkArgument(startTimeMs < endTimeMs);
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.speedDivisor = speedDivisor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null) {
         Class otherClass = other.getClass();
         // An exact class match is required, so equality is symmetric and compares all three
         // fields.
         if (TimeSegment.class == otherClass) {
            TimeSegment that = (TimeSegment)other;
            if (this.startTimeMs == that.startTimeMs && this.endTimeMs == that.endTimeMs && this.speedDivisor == that.speedDivisor) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares, so equal segments hash alike.
      return Objects.hash(this.startTimeMs, this.endTimeMs, this.speedDivisor);
   }

   @Override
   public final String toString() {
      String deviceDescription = PlatformUtil.DEVICE_DESCRIPTION;
      Locale locale = Locale.US;
      StringBuilder builder = new StringBuilder("Segment: startTimeMs=");
      builder.append(this.startTimeMs).append(", endTimeMs=");
      builder.append(this.endTimeMs);
      builder.append(", speedDivisor=").append(this.speedDivisor);
      return builder.toString();
   }
}
