/*
 * Restores a ParcelableMutableState from a parcel. It reads the value first, then an int code that
 * picks the equality policy, in the order they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ParcelableMutableState from the value and policy code that it wrote.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        // Without a loader, the creator's own class loader resolves the class of the value.
        Object value = parcel.readValue(loader == null ? getClass().getClassLoader() : loader);
        // This must come after readValue, because a parcel is read in the same order it was
        // written.
        int code = parcel.readInt();
        EqualityPolicy policy;
        if (code == 0) {
            policy = EqualityPolicy.STRUCTURAL_EQUALITY;
        } else if (code == 1) {
            policy = EqualityPolicy.REFERENTIAL_EQUALITY;
        } else if (code == 2) {
            policy = EqualityPolicy.NEVER_EQUAL;
        } else {
            // Any other code, for example 3, fails here instead of falling back to some default
            // policy.
            throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel) {
        // The plain overload passes a null loader, which falls back to the creator's class loader
        // as above.
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
