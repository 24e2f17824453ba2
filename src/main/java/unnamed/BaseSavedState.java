/*
 * Base class for Parcelable saved state that carries a parent superState, with EMPTY_STATE as the
 * sentinel for having none.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator(1);
    public static final SavedStateSentinel EMPTY_STATE = new SavedStateSentinel();
    public final Parcelable superState;

    @Override
    public final int describeContents() { return 0; }

    /**
     * Writes null when no parent state was given, because EMPTY_STATE is kept as null in the
     * field.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }

    public BaseSavedState() {
        this.superState = null;
    }

    /**
     * A null read is mapped back to EMPTY_STATE. So a state built with EMPTY_STATE, then written
     * and read again, holds EMPTY_STATE rather than null.
     */
    public BaseSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        if (superState == null) {
            superState = EMPTY_STATE;
        }
        this.superState = superState;
    }

    public BaseSavedState(Parcelable superState) {
        // Callers with no super state must pass EMPTY_STATE, which is stored as null. Passing null
        // fails.
        if (superState == null) {
            FragmentLog.fail("superState must not be null");
            throw null;
        }
        if (superState == EMPTY_STATE) {
            superState = null;
        }
        this.superState = superState;
    }
}
