/*
 * Pairs a disc number with its title, filled by Gson from matching JSON names or by the
 * two-argument constructor. It parcels as a presence-tagged disc number followed by the title
 * string, so a missing disc number comes back as null rather than zero.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The title of one disc of an album (OpenSubsonic {@code discTitles}).
 */
public class DiscTitle implements Parcelable {
    public static final Parcelable.Creator<DiscTitle> CREATOR = new Parcelable.Creator<DiscTitle>() {
        @Override
        public DiscTitle createFromParcel(Parcel in) {
            return new DiscTitle(in);
        }

        @Override
        public DiscTitle[] newArray(int size) {
            return new DiscTitle[size];
        }
    };

    private Integer disc;
    private String title;

    public DiscTitle() {
    }

    public DiscTitle(Integer disc, String title) {
        this.disc = disc;
        this.title = title;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected DiscTitle(Parcel in) {
        this.disc = Parcels.readInteger(in);
        this.title = in.readString();
    }

    public Integer getDisc() {
        return disc;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The disc is written first because the Parcel constructor reads it first; Parcels writes
        // a lone 0 marker for a null number.
        Parcels.writeInteger(dest, this.disc);
        dest.writeString(this.title);
    }
}
