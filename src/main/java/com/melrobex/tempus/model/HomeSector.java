/*
 * Holds a home-screen section's fixed id and its shown flag; only the flag can change after
 * construction, through setVisible.
 */
package com.melrobex.tempus.model;

/**
 * One section of the home screen (discovery, new releases, continue listening...), named by an id
 * such as "HOME_SECTOR_CONTINUE_LISTENING", and whether it is shown.
 */
public class HomeSector {
    private final String id;
    private boolean visible;

    public HomeSector(String id, boolean visible) {
        this.id = id;
        this.visible = visible;
    }

    public String getId() {
        return id;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
