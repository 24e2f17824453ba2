/*
 * Maps the JSON "internetRadioStation" array onto a list of InternetRadioStation; the getter
 * returns that list as is, null when the array is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code internetRadioStations} payload of getInternetRadioStations.
 */
public class InternetRadioStations {
    @SerializedName("internetRadioStation")
    private List<InternetRadioStation> internetRadioStations;

    public InternetRadioStations() {
    }

    public List<InternetRadioStation> getInternetRadioStations() {
        return internetRadioStations;
    }
}
