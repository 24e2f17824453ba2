/*
 * Extends the album with the song list under the JSON key song; Gson reads superclass fields too,
 * so one parse fills both the album fields and the songs.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An album with its tracks, the {@code album} payload of getAlbum. Its parcel carries only the
 * track list: use {@link #strippedForNav()} to pass the album itself.
 */
public class AlbumWithSongsID3 extends AlbumID3 {
    /**
     * Hides AlbumID3.CREATOR, so unparcelling an AlbumWithSongsID3 goes through this class's
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AlbumWithSongsID3> CREATOR = new Parcelable.Creator<AlbumWithSongsID3>() {
        @Override
        public AlbumWithSongsID3 createFromParcel(Parcel in) {
            return new AlbumWithSongsID3(in);
        }

        @Override
        public AlbumWithSongsID3[] newArray(int size) {
            return new AlbumWithSongsID3[size];
        }
    };

    @SerializedName("song")
    private List<Child> songs;

    public AlbumWithSongsID3() {
    }

    public AlbumWithSongsID3(List<Child> songs) {
        this.songs = songs;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected AlbumWithSongsID3(Parcel in) {
        // The implicit super() runs AlbumID3's empty constructor, so after unparcelling every
        // album field is null or 0 and only songs is set.
        this.songs = Parcels.readList(in, Child.class);
    }

    public List<Child> getSongs() {
        return songs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor, which reads only this one list; describeContents is
        // inherited and still returns 0.
        Parcels.writeList(dest, this.songs, flags);
    }
}
