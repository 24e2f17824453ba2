/*
 * Parcelable saved state that writes a name string and an integer position after the superclass
 * data. The parcel constructor reads them in the same order that writeToParcel writes them, so the
 * two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseSavedState {
    public String name;
    public int position;
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(7);

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.name = in.readString();
        this.position = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.name);
        out.writeInt(this.position);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }
}
