package unnamed;

/**
 * Marks the blocking role: callers count in and out, and new ones can be refused.
 */
public final class Blocker {
}
