package com.branelia.tempo.radiobrowser;

import unnamed.JsonKey;

public class RadioBrowserCountry {
    public String name;
    @JsonKey("iso_3166_1")
    public String isoCode;
    /**
     * Maps the JSON key "stationcount"; a missing key leaves the int at zero rather than null.
     */
    @JsonKey("stationcount")
    public int stationCount;
}
