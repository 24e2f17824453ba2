package unnamed;

import android.os.SystemClock;

/**
 * The outcome of a browse request: result code (0 for success), completion time, the options
 * asked with, an error for failures, the value and the kind of value.
 */
public final class BrowseResult {
    public final int resultCode;
    public final long completionTimeMs;
    public final BrowseOptions options;
    public final PlaybackError error;
    public final Object value;
    public final int valueType;

    public BrowseResult(int resultCode, long completionTimeMs, BrowseOptions options, PlaybackError error, Object value,
            int valueType) {
        this.resultCode = resultCode;
        this.completionTimeMs = completionTimeMs;
        this.options = options;
        this.error = error;
        this.value = value;
        this.valueType = valueType;
    }

    /** A success holding the items, of value type 3 (a list of items). */
    public static BrowseResult ofItem(ResultList items, BrowseOptions options) {
        return new BrowseResult(0, SystemClock.elapsedRealtime(), options, null, items, 3);
    }
}
