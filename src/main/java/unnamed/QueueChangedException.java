package unnamed;

/**
 * A LAN receiver refused a command because its queue changed since the controller read it.
 */
public final class QueueChangedException extends Exception {
}
