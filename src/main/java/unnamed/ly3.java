package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Download requirements as Media3 flags (2 is an unmetered network, 0 none), parcelable so they can
 * travel in the download service's "requirements" extra.
 */
public final class ly3 implements Parcelable {
    public static final Creator<ly3> CREATOR = new Creator<ly3>() {
        @Override
        public ly3 createFromParcel(Parcel source) {
            return new ly3(source.readInt());
        }

        @Override
        public ly3[] newArray(int size) {
            return new ly3[size];
        }
    };

    public final int requirements;

    public ly3(int requirements) {
        this.requirements = requirements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requirements);
    }
}
