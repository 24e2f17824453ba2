package unnamed;

/**
 * Dispatcher of source events.
 */
public interface ov3 {
}
