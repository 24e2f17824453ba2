/*
 * Holds the folder's id and display name as Gson reads them from matching JSON keys.
 */
package com.melrobex.tempus.subsonic.models;

/**
 * A music folder (library) of the server, from getMusicFolders.
 */
public class MusicFolder {
    private String id;
    private String name;

    public MusicFolder() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
