/*
 * Holds one genre name for an item, set by Gson from the JSON "name" key or by the constructor. It
 * parcels as a single string, which may be null, and the protected constructor reads it back.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the genres of an album or song (OpenSubsonic {@code genres}).
 */
public class ItemGenre implements Parcelable {
    public static final Parcelable.Creator<ItemGenre> CREATOR = new Parcelable.Creator<ItemGenre>() {
        @Override
        public ItemGenre createFromParcel(Parcel in) {
            return new ItemGenre(in);
        }

        @Override
        public ItemGenre[] newArray(int size) {
            return new ItemGenre[size];
        }
    };

    private String name;

    public ItemGenre() {
    }

    public ItemGenre(String name) {
        this.name = name;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected ItemGenre(Parcel in) {
        this.name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field written; a new field must be added here and in the Parcel
        // constructor at the same position.
        dest.writeString(this.name);
    }
}
