/*
 * Holds a genre name with its song and album counts. Gson maps the JSON "value" key onto genre and
 * fills the counts by name, and the setters let callers build or adjust one by hand. It parcels as
 * the name followed by two plain ints, which the protected constructor reads back in that order.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A genre with its counts, from getGenres ({@code value} is the genre name). Parcelled as
 * {@code GENRE_OBJECT}.
 */
public class Genre implements Parcelable {
    public static final Parcelable.Creator<Genre> CREATOR = new Parcelable.Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            return new Genre(in);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };

    @SerializedName("value")
    private String genre;
    /**
     * The counts are primitive, so a response without them leaves 0 rather than null, and they
     * parcel without a presence marker.
     */
    private int songCount;
    private int albumCount;

    public Genre() {
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected Genre(Parcel in) {
        this.genre = in.readString();
        this.songCount = in.readInt();
        this.albumCount = in.readInt();
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public int getSongCount() {
        return songCount;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: name, then songCount, then albumCount.
        dest.writeString(this.genre);
        dest.writeInt(this.songCount);
        dest.writeInt(this.albumCount);
    }
}
