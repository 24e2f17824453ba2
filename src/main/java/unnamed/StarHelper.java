/*
 * Turns a finished star request into a local starred state in PendingStarRegistry: the requested
 * state on success, its opposite on refusal.
 */
package unnamed;

/**
 * Records the server's answer to a star request as the item's local starred state.
 */
public final class StarHelper {
    private StarHelper() {}

    /** The server made the change: the item keeps the requested state. */
    public static void markStarred(StarTarget target) {
        PendingStarRegistry.markLocal(target.kind, target.id, target.starred);
    }

    /** The server refused the change: the item keeps its former state. */
    public static void markRefused(StarTarget target) {
        // Negating starred restores the former state; for example, a refused request to star
        // (true) records false.
        PendingStarRegistry.markLocal(target.kind, target.id, !target.starred);
    }
}
