/*
 * dispose is empty for every kind, so calling it any number of times has no effect.
 */
package unnamed;

/**
 * What an effect returns to undo itself; kind 0 has nothing to undo.
 */
public final class DisposeResult {
    public final int kind;

    public DisposeResult(int kind) {
        this.kind = kind;
    }

    public final void dispose() {
    }
}
