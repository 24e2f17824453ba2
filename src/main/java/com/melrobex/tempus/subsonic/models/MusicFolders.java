/*
 * Maps the JSON "musicFolder" array onto a list of MusicFolder; the getter returns it as is, null
 * when the array is absent.
 */
package com.melrobex.tempus.subsonic.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The {@code musicFolders} payload of getMusicFolders.
 */
public class MusicFolders {
    @SerializedName("musicFolder")
    private List<MusicFolder> musicFolders;

    public MusicFolders() {
    }

    public List<MusicFolder> getMusicFolders() {
        return musicFolders;
    }
}
