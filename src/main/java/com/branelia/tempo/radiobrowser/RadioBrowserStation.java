package com.branelia.tempo.radiobrowser;

import unnamed.JsonKey;

public class RadioBrowserStation {
    @JsonKey("stationuuid")
    public String stationUuid;
    public String name;
    public String url;
    /**
     * Filled from "url_resolved", kept apart from url so both the listed and resolved addresses
     * stay available.
     */
    @JsonKey("url_resolved")
    public String urlResolved;
    public String country;
    @JsonKey("countrycode")
    public String countryCode;
    public String language;
    public String tags;
    public String codec;
    public int bitrate;
    public String favicon;
    public String homepage;
    @JsonKey("votes")
    public int votes;
    /**
     * Absent JSON counts default to zero, as with votes.
     */
    @JsonKey("clickcount")
    public int clickCount;
}
