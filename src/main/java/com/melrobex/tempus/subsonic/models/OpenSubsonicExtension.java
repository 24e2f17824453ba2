/*
 * Gson fills the extension name and its list of supported version numbers from matching JSON keys;
 * both stay null when absent.
 */
package com.melrobex.tempus.subsonic.models;

import java.util.List;

/**
 * An OpenSubsonic API extension that the server supports, with its versions
 * (getOpenSubsonicExtensions).
 */
public class OpenSubsonicExtension {
    private String name;
    private List<Integer> versions;

    public OpenSubsonicExtension() {
    }

    public String getName() {
        return name;
    }

    public List<Integer> getVersions() {
        return versions;
    }
}
