/*
 * Wraps a Runnable so that apply runs it at most once.
 */
package unnamed;

/**
 * An update posted to run later on its target.
 */
public final class PostedUpdate {
    public final Runnable update;
    public boolean applied;

    public PostedUpdate(Runnable update) {
        this.update = update;
    }

    public static void apply(PostedUpdate posted) {
        if (!posted.applied) {
            // applied is set before running, so a re-entrant apply from inside the update, or one
            // after the update threw, returns without running it again.
            posted.applied = true;
            posted.update.run();
        }
    }
}
