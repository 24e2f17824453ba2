/*
 * When run, replaces the setup's content with the coroutine context given at construction,
 * whatever content was there before.
 */
package unnamed;

/** Sets a view owner's content on its setup. */
public final class ComposeRunnable implements Runnable {
    public final ComposeSetup setup;
    public final ComposeViewOwner owner;
    public final CoroutineContext context;
    public final int kind;

    public ComposeRunnable(ComposeSetup setup, ComposeViewOwner owner, CoroutineContext context, int kind) {
        this.setup = setup;
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        setup.content = context;
    }
}
