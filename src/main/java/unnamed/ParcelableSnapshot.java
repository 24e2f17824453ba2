/*
 * Parcelable holder of string lists, typed lists, a typed file array, a count and a title.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableSnapshot
implements Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new ParcelCreator(28);
    public ArrayList names;
    public String title;
    public ArrayList tags;
    public ArrayList items;
    public ArrayList extras;
    public ArrayList paths;
    public int count;
    public ParcelableFile[] files;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Fields are written in this order, which is not their declaration order. Parcel data must
        // be read back in exactly the same order.
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.tags);
        parcel.writeTypedArray(this.files, n);
        parcel.writeInt(this.count);
        parcel.writeString(this.title);
        parcel.writeStringList(this.paths);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.extras);
    }
}
