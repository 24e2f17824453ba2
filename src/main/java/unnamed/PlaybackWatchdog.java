package unnamed;

/** Holds the playback owner, a pending queue and a 20 second timeout. */
public final class PlaybackWatchdog implements PlaybackObserver {

  public final PlaybackOwner owner;
  public final EventQueue queue;
  public final long timeoutMs;

  // Starts as an unset time.
  public long lastRebufferTimeMs = -9223372036854775807L;
  public long lastUpdateTimeMs;

  public PlaybackWatchdog(PlaybackOwner owner) {
    // Timeout is fixed at 20,000 ms (20 seconds); the constructor offers no way to change it.
    timeoutMs = 20_000;
    this.owner = owner;
    queue = new EventQueue();
  }
}
