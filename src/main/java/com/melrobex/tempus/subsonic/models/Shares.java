/*
 * Wraps the shares read from the singular share key; because the list starts empty, getShares does
 * not return null when the key is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@code shares} payload of getShares and createShare; a server that leaves out its shares has
 * none.
 */
public class Shares {
    @SerializedName("share")
    private List<Share> shares = new ArrayList<>();

    public Shares() {
    }

    public List<Share> getShares() {
        return shares;
    }
}
