package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code shares} payload of getShares and createShare.
 */
public class Shares {
    @SerializedName("share")
    private List<Share> shares;

    public Shares() {
    }

    public List<Share> getShares() {
        return shares;
    }
}
