/*
 * Holds the server's saved play queue as Gson fills it from JSON; nothing changes the fields after
 * that, and every key the server leaves out stays null, so callers must check entries, current and
 * position before using them.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * The {@code playQueue} payload of getPlayQueue: the queue saved on the server, the id of the
 * current entry and the position in it (ms).
 */
public class PlayQueue {
    /**
     * The JSON key is the singular entry, which holds an array; the annotation maps that array to
     * this list.
     */
    @SerializedName("entry")
    private List<Child> entries;
    private String current;
    private Long position;
    private String username;
    private Date changed;
    private String changedBy;

    public PlayQueue() {
    }

    public List<Child> getEntries() {
        return entries;
    }

    public String getCurrent() {
        return current;
    }

    public Long getPosition() {
        return position;
    }

    public String getUsername() {
        return username;
    }

    public Date getChanged() {
        return changed;
    }

    public String getChangedBy() {
        return changedBy;
    }
}
