/*
 * Holds the parsed subsonic-response object so callers reach every payload through
 * getSubsonicResponse; Gson fills the field by its JSON key, so the Java field name may differ
 * from that key.
 */
package com.melrobex.tempus.subsonic.base;

import com.google.gson.annotations.SerializedName;
import com.melrobex.tempus.subsonic.models.SubsonicResponse;

/**
 * The JSON envelope of every Subsonic API answer (requested with {@code f=json}): one object
 * named {@code subsonic-response}.
 */
public class ApiResponse {
    @SerializedName("subsonic-response")
    private SubsonicResponse subsonicResponse;

    public SubsonicResponse getSubsonicResponse() {
        return subsonicResponse;
    }

    public void setSubsonicResponse(SubsonicResponse subsonicResponse) {
        this.subsonicResponse = subsonicResponse;
    }
}
