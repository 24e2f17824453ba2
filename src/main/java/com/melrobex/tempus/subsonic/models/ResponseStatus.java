package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

/**
 * The {@code status} of a Subsonic response: {@code "ok"} or {@code "failed"} (then the response
 * carries an {@code error}).
 */
public enum ResponseStatus {
    @SerializedName("ok")
    OK,
    @SerializedName("failed")
    FAILED
}
