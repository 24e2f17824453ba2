/*
 * switchMap only builds a DerivedData from source and function; the following of source happens
 * there.
 */
package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Live data transformations.
 */
public final class LiveDataOps {
    private LiveDataOps() {}

    /** Live data that follows the live data function returns for each value of source. */
    public static DerivedData switchMap(LiveData source, DatabaseTask function) {
        return new DerivedData(source, function);
    }
}
