/*
 * Records one pending star change as an immutable row keyed by the time it was made. CREATOR and
 * writeToParcel carry the five fields in the same order, with the star flag sent as an int.
 */
package com.melrobex.tempus.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A star or unstar made while the server could not be reached, one row of the {@code favorite}
 * table, kept until it can be sent. Exactly one of song, album and artist id is usually set.
 */
@Entity(tableName = "favorite")
public class Favorite implements Parcelable {
    /**
     * The time is the primary key, so two changes stamped with the same value share one key; the
     * id and flag columns may repeat freely.
     */
    @PrimaryKey
    @ColumnInfo(name = "timestamp")
    private final long timestamp;

    @ColumnInfo(name = "songId")
    private final String songId;

    @ColumnInfo(name = "albumId")
    private final String albumId;

    @ColumnInfo(name = "artistId")
    private final String artistId;

    // true to star, false to unstar
    @ColumnInfo(name = "toStar")
    private final boolean toStar;

    public static final Parcelable.Creator<Favorite> CREATOR = new Parcelable.Creator<Favorite>() {
        @Override
        public Favorite createFromParcel(Parcel parcel) {
            // The last int turns into true for any nonzero value, which matches the 1 or 0 that
            // writeToParcel writes.
            return new Favorite(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public Favorite[] newArray(int size) {
            return new Favorite[size];
        }
    };

    public Favorite(long timestamp, String songId, String albumId, String artistId, boolean toStar) {
        this.timestamp = timestamp;
        this.songId = songId;
        this.albumId = albumId;
        this.artistId = artistId;
        this.toStar = toStar;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSongId() {
        return songId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getArtistId() {
        return artistId;
    }

    public boolean getToStar() {
        return toStar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(timestamp);
        parcel.writeString(songId);
        parcel.writeString(albumId);
        parcel.writeString(artistId);
        parcel.writeInt(toStar ? 1 : 0);
    }
}
