/*
 * Stores the arguments of one SongArtImage call so that the recompose scope can rerun it. invoke
 * hands back the stored cover art id and title with the composer it is given.
 */
package unnamed;

/**
 * Reruns {@link SharedUiUtils#SongArtImage} with the same arguments when its scope is recomposed;
 * exit tells which return of the composable stored it (0 early, 1 normal).
 */
public final class SongArtUpdate implements TwoArgFunction {
    public final int changed;
    public final int exit;
    public final String coverArtId;
    public final String title;

    public SongArtUpdate(int changed, int exit, String coverArtId, String title) {
        this.changed = changed;
        this.exit = exit;
        this.coverArtId = coverArtId;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored change flags are passed on with bit 0 set.
        SharedUiUtils.SongArtImage(coverArtId, title, (ComposeContext) composer, changed | 1);
        return VoidResult.INSTANCE;
    }
}
