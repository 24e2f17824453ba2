/*
 * Models one ID3 artist for Gson parsing and Android parcels; the writer and the reader list the
 * same five fields in the same order. strippedForNav rebuilds a plain ArtistID3 through the full
 * constructor, so a subclass's own parcel format does not apply to the copy. Only starred can
 * change after construction.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * An artist of the ID3-tag based API (getArtists, search3, getStarred2, similar artists).
 * Parcelled as {@code ARTIST_OBJECT}.
 */
public class ArtistID3 implements Parcelable {
    public static final Parcelable.Creator<ArtistID3> CREATOR = new Parcelable.Creator<ArtistID3>() {
        @Override
        public ArtistID3 createFromParcel(Parcel in) {
            return new ArtistID3(in);
        }

        @Override
        public ArtistID3[] newArray(int size) {
            return new ArtistID3[size];
        }
    };

    private String id;
    private String name;
    /**
     * Gson fills this from the JSON key coverArt, so the annotation value must stay if the field
     * is renamed.
     */
    @SerializedName("coverArt")
    private String coverArtId;
    /**
     * Primitive, so a missing albumCount reads as 0, and it is parcelled with writeInt.
     */
    private int albumCount;
    private Date starred;

    public ArtistID3() {
    }

    public ArtistID3(
            String id,
            String name,
            String coverArtId,
            int albumCount,
            Date starred) {
        this.id = id;
        this.name = name;
        this.coverArtId = coverArtId;
        this.albumCount = albumCount;
        this.starred = starred;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected ArtistID3(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.coverArtId = in.readString();
        this.albumCount = in.readInt();
        this.starred = (Date) in.readSerializable();
    }

    /**
     * A plain artist copy of this one for navigation arguments, without what a subclass adds (the
     * album lists of {@link ArtistWithAlbumsID3}), so that the artist fields travel in the Bundle.
     */
    public ArtistID3 strippedForNav() {
        // Called on an ArtistWithAlbumsID3 this still returns a plain ArtistID3, whose
        // writeToParcel carries all five artist fields; the Date object is shared with this
        // instance, not copied.
        return new ArtistID3(id, name, coverArtId, albumCount, starred);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public Date getStarred() {
        return starred;
    }

    /**
     * The only setter, so the starred date can change without rebuilding the artist.
     */
    public void setStarred(Date starred) {
        this.starred = starred;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.coverArtId);
        dest.writeInt(this.albumCount);
        dest.writeSerializable(this.starred);
    }
}
