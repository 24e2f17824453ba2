/*
 * A mutable counter, starting at zero, that the load controller changes directly.
 */
package unnamed;

/**
 * Per-player loading state kept by a {@link LoadController}: how many chunks it holds now.
 */
public final class PlayerLoadState {
    public int allocationCount;
}
