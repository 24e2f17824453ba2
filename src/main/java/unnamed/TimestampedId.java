/*
 * Immutable pair of an int id and a long timestamp; the constructor takes the id first.
 */
package unnamed;

public final class TimestampedId {
   public final long timestamp;
   public final int id;

   public TimestampedId(int id, long timestamp) {
      this.timestamp = timestamp;
      this.id = id;
   }
}
