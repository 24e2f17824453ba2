package unnamed;

/**
 * A change a session reports.
 */
public interface SessionUpdate {
}
