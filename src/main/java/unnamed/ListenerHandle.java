package unnamed;

/**
 * Marks an object that is handed out to stand for a registered listener.
 */
public interface ListenerHandle {
}
