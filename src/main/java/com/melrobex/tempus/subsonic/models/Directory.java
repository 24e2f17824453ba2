/*
 * Holds one folder as Gson maps it: the JSON "child" array becomes children and "parent" becomes
 * parentId, while the other fields match their JSON names. Every field is boxed or a reference, so
 * any of them may be null. The object crosses Android component boundaries through Parcel.
 * writeToParcel and the Parcel constructor walk the same field order, and the Parcels helpers let
 * the list and the boxed numbers come back as null.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A folder and its entries, the {@code directory} payload of getMusicDirectory.
 */
public class Directory implements Parcelable {
    /**
     * Android finds this field by its exact name and rebuilds instances through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Directory> CREATOR = new Parcelable.Creator<Directory>() {
        @Override
        public Directory createFromParcel(Parcel in) {
            return new Directory(in);
        }

        @Override
        public Directory[] newArray(int size) {
            return new Directory[size];
        }
    };

    /**
     * Stays null, not empty, when the response has no child array, and Parcels keeps that null
     * through a round trip.
     */
    @SerializedName("child")
    private List<Child> children;
    private String id;
    @SerializedName("parent")
    private String parentId;
    private String name;
    /**
     * Set only when the folder is starred; writeSerializable carries it as Java serialised data.
     */
    private Date starred;
    private Integer userRating;
    private Double averageRating;
    private Long playCount;

    public Directory() {
    }

    public Directory(
            List<Child> children,
            String id,
            String parentId,
            String name,
            Date starred,
            Integer userRating,
            Double averageRating,
            Long playCount) {
        this.children = children;
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.starred = starred;
        this.userRating = userRating;
        this.averageRating = averageRating;
        this.playCount = playCount;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected Directory(Parcel in) {
        this.children = Parcels.readList(in, Child.class);
        this.id = in.readString();
        this.parentId = in.readString();
        this.name = in.readString();
        this.starred = (Date) in.readSerializable();
        this.userRating = Parcels.readInteger(in);
        this.averageRating = Parcels.readDouble(in);
        this.playCount = Parcels.readLong(in);
    }

    public List<Child> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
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

    public Long getPlayCount() {
        return playCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the order the Parcel constructor reads; a field added on one side only shifts
        // every later read.
        Parcels.writeList(dest, this.children, flags);
        dest.writeString(this.id);
        dest.writeString(this.parentId);
        dest.writeString(this.name);
        dest.writeSerializable(this.starred);
        Parcels.writeInteger(dest, this.userRating);
        Parcels.writeDouble(dest, this.averageRating);
        Parcels.writeLong(dest, this.playCount);
    }
}
