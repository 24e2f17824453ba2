/*
 * Keeps one shared DispatchingFunction as a static for callers to reuse.
 */
package unnamed;

/**
 * Functions shared by several callers.
 */
public final class SharedFunctions {
    /** Returns its input unchanged. */
    public static final DispatchingFunction defaultFunction = new DispatchingFunction(17);

    private SharedFunctions() {}
}
