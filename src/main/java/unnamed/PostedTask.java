/*
 * Bundles the int value, kind and ViewPoster given at construction into final fields of a
 * Runnable.
 */
package unnamed;

/** Work posted by a ViewPoster with an int value. */
public final class PostedTask implements Runnable {
    public final int value;
    public final int kind;
    public final ViewPoster poster;

    public PostedTask(int value, int kind, ViewPoster poster) {
        this.value = value;
        this.kind = kind;
        this.poster = poster;
    }

    @Override
    public void run() {
    }
}
