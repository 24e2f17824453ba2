/*
 * Captures every argument of one CoverArtPager call so the composer can replay that call later.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Reruns {@link SharedUiUtils#CoverArtPager} with the same arguments when its scope is
 * recomposed; exit tells which return of the composable stored it (0 early, 1 normal).
 */
public final class CoverArtPagerRestart implements TwoArgFunction {
    public final List list;
    public final int index;
    public final boolean isRadio;
    public final Uri uri;
    public final String title;
    public final DatabaseTask onPageChanged;
    public final ContentSupplier onCoverClick;
    public final int changed;
    public final int exit;

    public CoverArtPagerRestart(List list, int index, boolean isRadio, Uri uri, String title, DatabaseTask onPageChanged,
            ContentSupplier onCoverClick, int changed, int exit) {
        this.list = list;
        this.index = index;
        this.isRadio = isRadio;
        this.uri = uri;
        this.title = title;
        this.onPageChanged = onPageChanged;
        this.onCoverClick = onCoverClick;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored. The stored changed flags are reused with their
        // lowest bit set, and exit is not forwarded.
        SharedUiUtils.CoverArtPager(list, index, isRadio, uri, title, onPageChanged, onCoverClick, (ComposeContext) composer, changed | 1);
        // Returns the unit-like VoidResult instance, because the two-argument function contract
        // requires an object.
        return VoidResult.INSTANCE;
    }
}
