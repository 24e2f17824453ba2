/*
 * A mutable per-controller record with a single dismissed flag.
 */
package unnamed;

/**
 * What a notification manager keeps for one connected controller: whether the user dismissed its
 * notification.
 */
public final class ControllerEntry {
    public boolean dismissed;
}
