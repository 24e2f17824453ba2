/*
 * A single-method callback, so a lambda can implement it.
 */
package com.melrobex.tempus.interfaces;

/**
 * Told the year of the newest album, from which the decades to browse are listed.
 */
public interface DecadesCallback {
    void onLoadYear(int year);
}
