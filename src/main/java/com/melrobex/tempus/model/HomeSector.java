package com.melrobex.tempus.model;

/**
 * One section of the home screen (discovery, new releases, continue listening...), named by an id
 * such as "HOME_SECTOR_CONTINUE_LISTENING".
 */
public class HomeSector {
    private final String id;

    public HomeSector(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
