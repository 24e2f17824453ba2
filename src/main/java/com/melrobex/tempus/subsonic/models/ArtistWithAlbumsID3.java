/*
 * Extends the artist with its own albums, under the JSON key album, and the appearsOn albums; Gson
 * also fills the inherited artist fields from the same object.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An artist with its albums, the {@code artist} payload of getArtist. Its parcel carries only the
 * two album lists: use {@link #strippedForNav()} to pass the artist itself.
 */
public class ArtistWithAlbumsID3 extends ArtistID3 {
    /**
     * Hides ArtistID3.CREATOR, so ArtistWithAlbumsID3 parcels are rebuilt through this class's
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ArtistWithAlbumsID3> CREATOR = new Parcelable.Creator<ArtistWithAlbumsID3>() {
        @Override
        public ArtistWithAlbumsID3 createFromParcel(Parcel in) {
            return new ArtistWithAlbumsID3(in);
        }

        @Override
        public ArtistWithAlbumsID3[] newArray(int size) {
            return new ArtistWithAlbumsID3[size];
        }
    };

    @SerializedName("album")
    private List<AlbumID3> albums;
    private List<AlbumID3> appearsOn;

    public ArtistWithAlbumsID3() {
    }

    public ArtistWithAlbumsID3(List<AlbumID3> albums, List<AlbumID3> appearsOn) {
        this.albums = albums;
        this.appearsOn = appearsOn;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected ArtistWithAlbumsID3(Parcel in) {
        // The implicit super() is ArtistID3's empty constructor, so after unparcelling id, name
        // and the other artist fields are null or 0; albums is read before appearsOn to match the
        // write order.
        this.albums = Parcels.readList(in, AlbumID3.class);
        this.appearsOn = Parcels.readList(in, AlbumID3.class);
    }

    public List<AlbumID3> getAlbums() {
        return albums;
    }

    public List<AlbumID3> getAppearsOn() {
        return appearsOn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // albums first, then appearsOn, the order the Parcel constructor expects.
        Parcels.writeList(dest, this.albums, flags);
        Parcels.writeList(dest, this.appearsOn, flags);
    }
}
