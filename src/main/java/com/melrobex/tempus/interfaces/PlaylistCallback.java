/*
 * A single-method callback taking the new name, so a lambda can implement it.
 */
package com.melrobex.tempus.interfaces;

/**
 * Told when a playlist got a new name.
 */
public interface PlaylistCallback {
    void onRenamed(String name);
}
