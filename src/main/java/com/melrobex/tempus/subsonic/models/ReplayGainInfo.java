/*
 * Carries a track's ReplayGain values from the server's JSON into the code that uses them and
 * through parcels. All six values are Float objects, so an absent key stays null instead of 0. The
 * Parcels helper writes and reads each value in a fixed order, trackGain through fallbackGain, so
 * the two parcel methods must list them identically.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ReplayGain values of a track (OpenSubsonic {@code replayGain}): gains in dB, peaks as
 * linear ratios; any of them may be absent.
 */
public class ReplayGainInfo implements Parcelable {
    public static final Parcelable.Creator<ReplayGainInfo> CREATOR = new Parcelable.Creator<ReplayGainInfo>() {
        @Override
        public ReplayGainInfo createFromParcel(Parcel in) {
            return new ReplayGainInfo(in);
        }

        @Override
        public ReplayGainInfo[] newArray(int size) {
            return new ReplayGainInfo[size];
        }
    };

    private Float trackGain;
    private Float albumGain;
    private Float trackPeak;
    private Float albumPeak;
    /**
     * Like the other four, baseGain and fallbackGain are held as given; nothing in this class
     * applies or combines them.
     */
    private Float baseGain;
    private Float fallbackGain;

    public ReplayGainInfo() {
    }

    /**
     * Takes the six values in field order; any of them may be null.
     */
    public ReplayGainInfo(
            Float trackGain,
            Float albumGain,
            Float trackPeak,
            Float albumPeak,
            Float baseGain,
            Float fallbackGain) {
        this.trackGain = trackGain;
        this.albumGain = albumGain;
        this.trackPeak = trackPeak;
        this.albumPeak = albumPeak;
        this.baseGain = baseGain;
        this.fallbackGain = fallbackGain;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected ReplayGainInfo(Parcel in) {
        // Each read pairs with the write at the same position in writeToParcel; since all six are
        // floats, swapping two lines would silently exchange, for example, track and album gain
        // instead of failing.
        this.trackGain = Parcels.readFloat(in);
        this.albumGain = Parcels.readFloat(in);
        this.trackPeak = Parcels.readFloat(in);
        this.albumPeak = Parcels.readFloat(in);
        this.baseGain = Parcels.readFloat(in);
        this.fallbackGain = Parcels.readFloat(in);
    }

    public Float getTrackGain() {
        return trackGain;
    }

    public Float getAlbumGain() {
        return albumGain;
    }

    public Float getTrackPeak() {
        return trackPeak;
    }

    public Float getAlbumPeak() {
        return albumPeak;
    }

    public Float getBaseGain() {
        return baseGain;
    }

    public Float getFallbackGain() {
        return fallbackGain;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here needs special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Parcels.writeFloat(dest, this.trackGain);
        Parcels.writeFloat(dest, this.albumGain);
        Parcels.writeFloat(dest, this.trackPeak);
        Parcels.writeFloat(dest, this.albumPeak);
        Parcels.writeFloat(dest, this.baseGain);
        Parcels.writeFloat(dest, this.fallbackGain);
    }
}
