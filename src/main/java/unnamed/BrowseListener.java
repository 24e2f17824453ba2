package unnamed;

/**
 * Told about browser connection events on the listener's handler.
 */
public interface BrowseListener {
    /** The source was disabled; counters holds its final counts. */
    void onDisabled(LockHolder counters);
}
