/*
 * Gson-mapped holder for one station record, where annotations bind the JSON's lowercase or
 * snake_case keys to camelCase fields.
 */
package com.branelia.tempo.radiobrowser;

import com.google.gson.annotations.SerializedName;

public class RadioBrowserStation {
    @SerializedName("stationuuid")
    public String stationUuid;
    public String name;
    public String url;
    @SerializedName("url_resolved")
    public String urlResolved;
    public String country;
    @SerializedName("countrycode")
    public String countryCode;
    public String language;
    public String tags;
    public String codec;
    public int bitrate;
    public String favicon;
    public String homepage;
    /**
     * The annotation repeats the field name, so renaming this field still reads the votes key.
     */
    @SerializedName("votes")
    public int votes;
    @SerializedName("clickcount")
    public int clickCount;
}
