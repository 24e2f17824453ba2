/*
 * Holds process-wide constants; EXPIRY_POLICY is a plain count whose time unit is set by the cache
 * that reads it.
 */
package unnamed;

/**
 * Values shared by several parts of the app: EXPIRY_POLICY is how long, in the cache's time unit, a
 * loaded value stays fresh.
 */
public final class SharedInstances {
    public static final long EXPIRY_POLICY = 5;

    private SharedInstances() {}
}
