/*
 * Saved state that adds an isIconified flag to BaseSavedState. writeToParcel writes the base state
 * and then the flag, and the Parcel constructor reads them back in that order, so both must change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedSearchState extends BaseSavedState {
    public SavedSearchState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.isIconified = (Boolean)parcel.readValue(null);
    }
    @Override
    public final String toString() {
        return "SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " isIconified=" + this.isIconified + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.isIconified);
    }

    public static final Parcelable.Creator<SavedSearchState> CREATOR = new SavedStateCreator(7);

    public boolean isIconified;

    /**
     * Used when saving; isIconified stays false until the caller sets it.
     */
    public SavedSearchState(Parcelable paramParcelable) {
        super(paramParcelable);
    }



}
