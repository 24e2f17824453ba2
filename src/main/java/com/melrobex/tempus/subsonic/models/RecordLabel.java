/*
 * Holds one record label name and passes it between screens in a parcel, where the Parcel
 * constructor reads back the single string that writeToParcel writes.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A record label of an album (OpenSubsonic {@code recordLabels}).
 */
public class RecordLabel implements Parcelable {
    public static final Parcelable.Creator<RecordLabel> CREATOR = new Parcelable.Creator<RecordLabel>() {
        @Override
        public RecordLabel createFromParcel(Parcel in) {
            return new RecordLabel(in);
        }

        @Override
        public RecordLabel[] newArray(int size) {
            return new RecordLabel[size];
        }
    };

    private String name;

    /**
     * Gson uses this constructor and then fills name from the JSON key of the same name.
     */
    public RecordLabel() {
    }

    public RecordLabel(String name) {
        this.name = name;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected RecordLabel(Parcel in) {
        this.name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the name; the Parcel constructor must stay in step if a field is added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }
}
