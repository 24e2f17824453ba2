/*
 * Reports whether the server is scanning and how many items it has counted; count is a Long that
 * stays null when the key is absent.
 */
package com.melrobex.tempus.subsonic.models;

/**
 * The {@code scanStatus} payload of startScan / getScanStatus.
 */
public class ScanStatus {
    private boolean scanning;
    private Long count;

    public ScanStatus() {
    }

    public boolean isScanning() {
        return scanning;
    }

    public Long getCount() {
        return count;
    }
}
