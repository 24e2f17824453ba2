/*
 * Runs a deferred action on its single argument: kind 8 casts arg to ReleaseListener and calls
 * onReleased, and every other kind does nothing.
 */
package unnamed;

/**
 * A runnable holding one argument, picking its action by kind; kind 8 tells a
 * {@link ReleaseListener} that its audio track was released.
 */
public final class SingleArgTask implements Runnable {
    public final int kind;
    public final Object arg;

    public SingleArgTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((ReleaseListener) arg).onReleased();
        }
    }
}
