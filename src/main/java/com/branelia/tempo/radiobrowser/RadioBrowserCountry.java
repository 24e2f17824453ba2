/*
 * Gson-mapped holder for one country entry, binding JSON keys to camelCase Java fields.
 */
package com.branelia.tempo.radiobrowser;

import com.google.gson.annotations.SerializedName;

public class RadioBrowserCountry {
    public String name;
    @SerializedName("iso_3166_1")
    public String isoCode;
    @SerializedName("stationcount")
    public int stationCount;
}
