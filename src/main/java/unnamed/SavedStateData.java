/*
 * An immutable holder of one Bundle reference, set at construction.
 */
package unnamed;

import android.os.Bundle;

/** The values of one saved-state handle. */
public final class SavedStateData {
    public final Bundle values;

    public SavedStateData(Bundle values) {
        this.values = values;
    }
}
