/*
 * Carries one server's login and connection settings as an immutable object. Room stores it
 * through the ten-argument constructor, and CREATOR rebuilds it by passing the parcel's values
 * straight into that same constructor. The id, name, username, password and main address are
 * non-null, while the local address, certificate and headers may be null.
 */
package com.melrobex.tempus.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved server login, one row of the {@code server} table. It travels between the login screens
 * in a Bundle under "server_object", so it is Parcelable.
 */
@Entity(tableName = "server")
public class Server implements Parcelable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private final String serverId;

    @NonNull
    @ColumnInfo(name = "server_name")
    private final String serverName;

    @NonNull
    @ColumnInfo(name = "username")
    private final String username;

    @NonNull
    @ColumnInfo(name = "password")
    private final String password;

    @NonNull
    @ColumnInfo(name = "address")
    private final String address;

    @ColumnInfo(name = "local_address")
    private final String localAddress;

    @ColumnInfo(name = "timestamp")
    private final long timestamp;

    // The default is the word false, as the table was first created with it.
    @ColumnInfo(name = "low_security", defaultValue = "false")
    private final boolean lowSecurity;

    /**
     * This field and customHeaders are plain strings that this class only stores; both may be
     * null, and each is copied unchanged into the row and the parcel.
     */
    @ColumnInfo(name = "client_cert")
    private final String clientCert;

    @ColumnInfo(name = "custom_headers")
    private final String customHeaders;

    public static final Parcelable.Creator<Server> CREATOR = new Parcelable.Creator<Server>() {
        @Override
        public Server createFromParcel(Parcel parcel) {
            // The arguments follow the constructor's order: six strings, the timestamp, the flag
            // read as an int that is true when nonzero, then the certificate and the headers. A
            // field added to the class must be written and read at the same position in both
            // places, or every later value shifts into the wrong field.
            return new Server(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public Server[] newArray(int size) {
            return new Server[size];
        }
    };

    public Server(@NonNull String serverId, @NonNull String serverName, @NonNull String username, @NonNull String password, @NonNull String address, String localAddress, long timestamp, boolean lowSecurity, String clientCert, String customHeaders) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.username = username;
        this.password = password;
        this.address = address;
        this.localAddress = localAddress;
        this.timestamp = timestamp;
        this.lowSecurity = lowSecurity;
        this.clientCert = clientCert;
        this.customHeaders = customHeaders;
    }

    @NonNull
    public String getServerId() {
        return serverId;
    }

    @NonNull
    public String getServerName() {
        return serverName;
    }

    @NonNull
    public String getUsername() {
        return username;
    }

    @NonNull
    public String getPassword() {
        return password;
    }

    @NonNull
    public String getAddress() {
        return address;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLowSecurity() {
        return lowSecurity;
    }

    public String getClientCert() {
        return clientCert;
    }

    public String getCustomHeaders() {
        return customHeaders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The fields are written in constructor order, which is the order CREATOR reads them back.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(serverId);
        parcel.writeString(serverName);
        parcel.writeString(username);
        parcel.writeString(password);
        parcel.writeString(address);
        parcel.writeString(localAddress);
        parcel.writeLong(timestamp);
        // The boolean goes into the parcel as 1 or 0, which CREATOR turns back into a boolean with
        // != 0.
        parcel.writeInt(lowSecurity ? 1 : 0);
        parcel.writeString(clientCert);
        parcel.writeString(customHeaders);
    }
}
