/*
 * Immutable triple of an int key, a tracked flag and the runnable that produces the content.
 */
package unnamed;

/** Content made of a runnable, under a key. */
public final class CoroutineContext {
    public final int key;
    public final boolean tracked;
    public final Runnable content;

    public CoroutineContext(int key, boolean tracked, Runnable content) {
        this.key = key;
        this.tracked = tracked;
        this.content = content;
    }
}
