/*
 * Holds one packed colour value for the queue's content, as a long.
 */
package unnamed;

/**
 * The colours of the play queue.
 */
public final class gx3 {
    public final long content;

    public gx3(long content) {
        this.content = content;
    }
}
