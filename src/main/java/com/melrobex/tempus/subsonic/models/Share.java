/*
 * Holds one share as Gson reads it: its link, creator, dates, visit count and shared entries.
 * Nothing changes the fields after that. Dates and entries stay null when the server leaves them
 * out, and visitCount falls back to 0.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A share link of the server, with its entries, from getShares / createShare.
 */
public class Share {
    private String id;
    private String url;
    private String description;
    private String username;
    private Date created;
    private Date expires;
    private Date lastVisited;
    private int visitCount;
    @SerializedName("entry")
    private List<Child> entries;

    public Share() {
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getUsername() {
        return username;
    }

    public Date getCreated() {
        return created;
    }

    public Date getExpires() {
        return expires;
    }

    public Date getLastVisited() {
        return lastVisited;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public List<Child> getEntries() {
        return entries;
    }
}
