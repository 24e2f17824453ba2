/*
 * Six states, from ShutDown with ordinal 0 through PendingWork with ordinal 5.
 */
package unnamed;

/** The states of a recomposer. */
public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
