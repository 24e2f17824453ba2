/*
 * Stores the read observer given at construction and returns that same Token, which may be null,
 * from readObserver.
 */
package unnamed;

/**
 * A state snapshot that reads happen in; readObserver is told of each read, or null.
 */
public final class SnapshotScope {
    private final Token observer;

    public SnapshotScope(Token readObserver) {
        this.observer = readObserver;
    }

    public Token readObserver() {
        return observer;
    }
}
