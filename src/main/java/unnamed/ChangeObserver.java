/*
 * Holds the one change source it follows.
 */
package unnamed;

/**
 * Follows the changes of one source.
 */
public final class ChangeObserver {
    public final ChangeSource source;

    public ChangeObserver(ChangeSource source) {
        this.source = source;
    }
}
