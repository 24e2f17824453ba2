/*
 * Keeps a song's download as a database row. The constructors that take a song set the id through
 * Child's constructor, then copy every other song field with SongFields and add the playlist and
 * state columns. CREATOR rebuilds an object from the values writeToParcel writes, in the same
 * order, so the two must always change together.
 */
package com.melrobex.tempus.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.melrobex.tempus.subsonic.models.Child;

/**
 * A downloaded (or queued for download) song, one row of the {@code download} table: the song's
 * fields, the playlist it was downloaded with, its state (0 queued, 1 downloaded) and, when it
 * was saved to a user-chosen folder, the file's URI. Parcelled as its own five columns only.
 */
@Entity(tableName = "download", primaryKeys = "id")
public class Download extends Child {
    @ColumnInfo(name = "playlist_id")
    private final String playlistId;

    @ColumnInfo(name = "playlist_name")
    private final String playlistName;

    /**
     * The song-based constructors always pass state 1, the same value as this default. A row whose
     * insert leaves out this column therefore gets the same state as one built from a song.
     */
    @ColumnInfo(name = "download_state", defaultValue = "1")
    private final int downloadState;

    /**
     * An empty string, not null, stands for no chosen folder, and the song-based constructors pass
     * that same value.
     */
    @ColumnInfo(name = "download_uri", defaultValue = "")
    private final String downloadUri;

    public static final Parcelable.Creator<Download> CREATOR = new Parcelable.Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel parcel) {
            // Reads the id, playlist id, playlist name, state and URI in writeToParcel's order.
            // The song's other fields are not in the parcel, so they stay unset on the rebuilt
            // object.
            return new Download(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };

    public Download(@NonNull String id, String playlistId, String playlistName, int downloadState, String downloadUri) {
        super(id);
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.downloadState = downloadState;
        this.downloadUri = downloadUri;
    }

    /**
     * A download of the given song outside any playlist, with the columns' default state and URI.
     */
    @Ignore
    public Download(Child song) {
        this(song.getId(), null, null, 1, "");
        // Runs after this(...) because Child takes the id only in its constructor; the copy then
        // fills in the title, album and the remaining song fields.
        SongFields.copy(song, this);
    }

    /** Like Download(Child), for a song downloaded with the playlist of the given id and name. */
    public Download(Child song, String playlistId, String playlistName) {
        this(song.getId(), playlistId, playlistName, 1, "");
        SongFields.copy(song, this);
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public String getDownloadUri() {
        return downloadUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getId());
        parcel.writeString(playlistId);
        parcel.writeString(playlistName);
        parcel.writeInt(downloadState);
        parcel.writeString(downloadUri);
    }
}
