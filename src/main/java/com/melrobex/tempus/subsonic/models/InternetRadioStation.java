/*
 * Holds one radio station: an id, a display name, the stream URL to play, a home page URL and a
 * cover art URL. Gson fills it from matching JSON names, or callers build it with the
 * five-argument constructor. It parcels as five strings in a fixed order. Parcel string writes
 * accept null, so any field may be absent after a round trip.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An internet radio station of the server (getInternetRadioStations), or one kept on the device
 * (id prefixed {@code local_}, with a cover art URL). Parcelled as
 * {@code INTERNET_RADIO_STATION_OBJECT}.
 */
public class InternetRadioStation implements Parcelable {
    public static final Parcelable.Creator<InternetRadioStation> CREATOR = new Parcelable.Creator<InternetRadioStation>() {
        @Override
        public InternetRadioStation createFromParcel(Parcel in) {
            return new InternetRadioStation(in);
        }

        @Override
        public InternetRadioStation[] newArray(int size) {
            return new InternetRadioStation[size];
        }
    };

    /**
     * The id is stored and returned as given; nothing here checks or strips a prefix.
     */
    private String id;
    private String name;
    private String streamUrl;
    private String homePageUrl;
    /** Cover art URL of a station kept on the device; servers send none. */
    private String coverArt;

    public InternetRadioStation() {
    }

    /**
     * Stores the arguments with no checks; pass null for coverArt when there is none.
     */
    public InternetRadioStation(
            String id,
            String name,
            String streamUrl,
            String homePageUrl,
            String coverArt) {
        this.id = id;
        this.name = name;
        this.streamUrl = streamUrl;
        this.homePageUrl = homePageUrl;
        this.coverArt = coverArt;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected InternetRadioStation(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.streamUrl = in.readString();
        this.homePageUrl = in.readString();
        this.coverArt = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getHomePageUrl() {
        return homePageUrl;
    }

    public String getCoverArt() {
        return coverArt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay id, name, streamUrl, homePageUrl, coverArt to match the Parcel
        // constructor. A string added on one side only would shift every later field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.streamUrl);
        dest.writeString(this.homePageUrl);
        dest.writeString(this.coverArt);
    }
}
