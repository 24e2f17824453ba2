/*
 * Parcelable saved state that adds one string after the parent's saved data; the Parcel
 * constructor reads it in the same order that writeToParcel writes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends j {
    public static final Parcelable.Creator<SavedState2> CREATOR = new CreatorFactory(6);

    public String value;

    /**
     * value stays null when the state is built from a Parcelable.
     */
    public SavedState2(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedState2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.value = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(value);
    }

}
