/*
 * Carries one playlist between the server's JSON, the local cache and Android parcels. Gson fills
 * the fields by name, with three keys renamed, and the setters let cache and editing code change
 * them. The Parcel constructor and writeToParcel copy every field, lastPlayed included, in one
 * fixed order. The constructor that takes arguments builds a partial playlist whose other fields
 * keep their defaults.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A playlist of the server ({@code playlist} entries of getPlaylists), also the row of the
 * local playlist cache. {@code public} maps to {@link #isUniversal()}; duration is in seconds.
 * Parcelled as {@code PLAYLIST_OBJECT}.
 */
public class Playlist implements Parcelable {
    /**
     * Lets Android rebuild a Playlist from a parcel through the protected constructor; the
     * subclass declares its own CREATOR, so a parcelled PlaylistWithSongs comes back with its
     * entries.
     */
    public static final Parcelable.Creator<Playlist> CREATOR = new Parcelable.Creator<Playlist>() {
        @Override
        public Playlist createFromParcel(Parcel in) {
            return new Playlist(in);
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }
    };

    private String id;
    private String name;
    private String comment;
    private String owner;
    /**
     * The key has to be renamed because public is a Java keyword; the field is a Boolean, so a
     * playlist without the key reads as null rather than false.
     */
    @SerializedName("public")
    private Boolean universal;
    /**
     * Both counters are primitives, so a missing songCount or duration key leaves 0.
     */
    private int songCount;
    private long duration;
    private Date created;
    private Date changed;
    @SerializedName("coverArt")
    private String coverArtId;
    @SerializedName("allowedUser")
    private List<String> allowedUsers;
    /** When the app last played it (ms); not part of the API. */
    private long lastPlayed;

    public Playlist() {
    }

    /**
     * Builds a partial playlist from the four values given; comment, owner, universal, dates and
     * allowedUsers stay null, and songCount and lastPlayed stay 0.
     */
    public Playlist(String id, String name, long duration, String coverArtId) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.coverArtId = coverArtId;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected Playlist(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.comment = in.readString();
        this.owner = in.readString();
        // Read through the Parcels helper so that it pairs with the write of universal in
        // writeToParcel; reading it any other way would shift every later field.
        this.universal = Parcels.readBoolean(in);
        this.songCount = in.readInt();
        this.duration = in.readLong();
        // Dates go through Java serialization, so each cast must match a Date written with
        // writeSerializable at the same position.
        this.created = (Date) in.readSerializable();
        this.changed = (Date) in.readSerializable();
        this.coverArtId = in.readString();
        this.allowedUsers = in.createStringArrayList();
        this.lastPlayed = in.readLong();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Boolean isUniversal() {
        return universal;
    }

    public void setUniversal(Boolean universal) {
        this.universal = universal;
    }

    public int getSongCount() {
        return songCount;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getChanged() {
        return changed;
    }

    public void setChanged(Date changed) {
        this.changed = changed;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public List<String> getAllowedUsers() {
        return allowedUsers;
    }

    public void setAllowedUsers(List<String> allowedUsers) {
        this.allowedUsers = allowedUsers;
    }

    public long getLastPlayed() {
        return lastPlayed;
    }

    public void setLastPlayed(long lastPlayed) {
        this.lastPlayed = lastPlayed;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here has a read at the same position in the Parcel constructor, and
        // PlaylistWithSongs appends its entries after lastPlayed; adding, removing or reordering a
        // field on one side only corrupts every field after it.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.comment);
        dest.writeString(this.owner);
        Parcels.writeBoolean(dest, this.universal);
        dest.writeInt(this.songCount);
        dest.writeLong(this.duration);
        dest.writeSerializable(this.created);
        dest.writeSerializable(this.changed);
        dest.writeString(this.coverArtId);
        dest.writeStringList(this.allowedUsers);
        dest.writeLong(this.lastPlayed);
    }
}
