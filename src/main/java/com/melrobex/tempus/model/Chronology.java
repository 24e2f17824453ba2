/*
 * A row of the chronology table keyed by id: Child's song fields plus the play time and the
 * server. Only id, timestamp and server are written to a parcel, so the other Child fields are not
 * carried across.
 */
package com.melrobex.tempus.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.melrobex.tempus.subsonic.models.Child;

/**
 * A song in the listening history, one row of the {@code chronology} table: the song's fields,
 * when it was played and on which server. Parcelled as id, timestamp and server only.
 */
@Entity(tableName = "chronology", primaryKeys = "id")
public class Chronology extends Child {
    @ColumnInfo(name = "timestamp")
    private final long timestamp;

    @ColumnInfo(name = "server")
    private final String server;

    public static final Parcelable.Creator<Chronology> CREATOR = new Parcelable.Creator<Chronology>() {
        @Override
        public Chronology createFromParcel(Parcel parcel) {
            // Reads in the same order writeToParcel writes (id, timestamp, server); changing
            // either order breaks the other.
            return new Chronology(parcel.readString(), parcel.readLong(), parcel.readString());
        }

        @Override
        public Chronology[] newArray(int size) {
            return new Chronology[size];
        }
    };

    public Chronology(@NonNull String id, long timestamp, String server) {
        super(id);
        this.timestamp = timestamp;
        this.server = server;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getServer() {
        return server;
    }

    @Override
    public int describeContents() {
        // 0, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getId());
        parcel.writeLong(timestamp);
        parcel.writeString(server);
    }
}
