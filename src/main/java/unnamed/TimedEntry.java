/*
 * Pairs a timestamp with a DataSpec and orders entries by timestamp alone, so equal times compare
 * as 0 whatever the values.
 */
package unnamed;

/** Timed value. */
public final class TimedEntry implements Comparable<TimedEntry> {

  public final long timestamp;
  public final DataSpec value;

  public TimedEntry(long timestamp, DataSpec value) {
    this.timestamp = timestamp;
    this.value = value;
  }

  @Override
  public final int compareTo(TimedEntry other) {
    return Long.compare(timestamp, other.timestamp);
  }
}
