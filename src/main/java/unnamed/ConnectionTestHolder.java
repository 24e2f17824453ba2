/*
 * Keeps the latest connection test's target in one static field, for replies to compare by
 * identity.
 */
package unnamed;

/**
 * The connection test in flight: each new test replaces it, so a late answer can tell that it
 * is no longer the one the user waits for.
 */
public final class ConnectionTestHolder {
    public static TestTarget pending;

    private ConnectionTestHolder() {}
}
