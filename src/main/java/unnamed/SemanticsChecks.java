/*
 * A single static predicate over a config that may be null.
 */
package unnamed;

/**
 * Checks on a semantics config that may be missing.
 */
public final class SemanticsChecks {
    private SemanticsChecks() {}

    /** Whether there is a config that does not clear its children's semantics. */
    public static boolean isPresent(NodeConfig config) {
        // The null test comes first, so a missing config returns false without reading clearing.
        return config != null && !config.clearing;
    }
}
