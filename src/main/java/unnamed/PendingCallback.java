package unnamed;

/**
 * A callback registered to run before or after a call, waiting until it is consumed.
 */
public interface PendingCallback extends Runnable {
}
