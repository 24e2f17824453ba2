/*
 * Models one artist entry of the folder-based index, filled by Gson from JSON and moved between
 * components as a Parcelable. Both ratings are boxed so an absent rating stays null. The Parcel
 * constructor reads the five fields in the same order writeToParcel writes them, using the Parcels
 * helpers for the boxed values. There are no setters, so an instance changes only by building a
 * new one.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * An artist of the folder-based index (getIndexes {@code index[].artist[]}, {@code shortcut[]}).
 */
public class Artist implements Parcelable {
    public static final Parcelable.Creator<Artist> CREATOR = new Parcelable.Creator<Artist>() {
        @Override
        public Artist createFromParcel(Parcel in) {
            return new Artist(in);
        }

        @Override
        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    };

    private String id;
    private String name;
    private Date starred;
    private Integer userRating;
    /**
     * A Double, so it is paired with Parcels.writeDouble and Parcels.readDouble rather than the
     * Integer helpers used for userRating.
     */
    private Double averageRating;

    public Artist() {
    }

    public Artist(
            String id,
            String name,
            Date starred,
            Integer userRating,
            Double averageRating) {
        this.id = id;
        this.name = name;
        this.starred = starred;
        this.userRating = userRating;
        this.averageRating = averageRating;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected Artist(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // The cast relies on writeToParcel putting starred in this same third slot.
        this.starred = (Date) in.readSerializable();
        this.userRating = Parcels.readInteger(in);
        this.averageRating = Parcels.readDouble(in);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getStarred() {
        return starred;
    }

    public Integer getUserRating() {
        return userRating;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeSerializable(this.starred);
        Parcels.writeInteger(dest, this.userRating);
        Parcels.writeDouble(dest, this.averageRating);
    }
}
