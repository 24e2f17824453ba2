/*
 * Stores the arguments of one RadioCoverImage call so it can be replayed on recomposition. invoke
 * ignores its second argument and the exit field, and sets bit 1 in changed.
 */
package unnamed;

import android.net.Uri;

/**
 * Reruns {@link SharedUiUtils#RadioCoverImage} with the same arguments when its scope is
 * recomposed; exit tells which return of the composable stored it (0 early, 1 normal).
 */
public final class RadioCoverRestart implements TwoArgFunction {
    public final Uri uri;
    public final String title;
    public final int changed;
    /**
     * invoke never reads it, so the replay is the same for 0 and 1.
     */
    public final int exit;

    public RadioCoverRestart(Uri uri, String title, int changed, int exit) {
        this.uri = uri;
        this.title = title;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SharedUiUtils.RadioCoverImage(uri, title, (ComposeContext) composer, changed | 1);
        return VoidResult.INSTANCE;
    }
}
