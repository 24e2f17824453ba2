/*
 * Adds one Parcelable to a saved view state; writeToParcel writes it after the base state and the
 * parcel constructor reads it back in that order, so the two must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends BaseSavedState {

    public Parcelable parcelable;
    public static final Parcelable.Creator<ParcelableSavedState> CREATOR =
        new ParcelableCreator(6);

    public ParcelableSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null class loader falls back to the one that loaded ClassLoaderHolder.
        this.parcelable = parcel.readParcelable(
                classLoader == null ? ClassLoaderHolder.class.getClassLoader() : classLoader);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
       super.writeToParcel(parcel, n);
        parcel.writeParcelable(this.parcelable, 0);
    }

    public ParcelableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
