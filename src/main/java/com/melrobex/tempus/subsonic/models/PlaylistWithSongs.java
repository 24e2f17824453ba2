/*
 * Extends a playlist with its song entries. Gson fills entries from the entry key along with the
 * inherited fields. Parcelling writes the base fields first and the entries last, so the reading
 * constructor calls super before it reads the list.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A playlist with its entries, the {@code playlist} payload of getPlaylist.
 */
public class PlaylistWithSongs extends Playlist {
    public static final Parcelable.Creator<PlaylistWithSongs> CREATOR = new Parcelable.Creator<PlaylistWithSongs>() {
        @Override
        public PlaylistWithSongs createFromParcel(Parcel in) {
            return new PlaylistWithSongs(in);
        }

        @Override
        public PlaylistWithSongs[] newArray(int size) {
            return new PlaylistWithSongs[size];
        }
    };

    @SerializedName("entry")
    private List<Child> entries;

    public PlaylistWithSongs() {
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected PlaylistWithSongs(Parcel in) {
        // Must come first, because writeToParcel writes the base fields before the entries.
        super(in);
        this.entries = Parcels.readList(in, Child.class);
    }

    public PlaylistWithSongs(String id, List<Child> entries) {
        // Name and cover art are null and duration is 0; only the id and the entries are set.
        super(id, null, 0L, null);
        this.entries = entries;
    }

    public List<Child> getEntries() {
        return entries;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        Parcels.writeList(dest, this.entries, flags);
    }
}
