/*
 * Holds one bookmark as Gson parses it: position is a primitive long, so a missing value reads as
 * 0, and entry nests the bookmarked item as a Child. No setters exist.
 */
package com.melrobex.tempus.subsonic.models;

import java.util.Date;

/**
 * A saved position (ms) in a file, from getBookmarks.
 */
public class Bookmark {
    private long position;
    private String username;
    private String comment;
    private Date created;
    private Date changed;
    private Child entry;

    public Bookmark() {
    }

    public long getPosition() {
        return position;
    }

    public String getUsername() {
        return username;
    }

    public String getComment() {
        return comment;
    }

    public Date getCreated() {
        return created;
    }

    public Date getChanged() {
        return changed;
    }

    public Child getEntry() {
        return entry;
    }
}
