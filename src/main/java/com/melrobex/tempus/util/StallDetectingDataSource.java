/*
 * Only holds the stall exception; the private constructor prevents instances.
 */
package com.melrobex.tempus.util;

import java.io.IOException;

/**
 * The errors of a data source that watches for stalled streams.
 */
public final class StallDetectingDataSource {
    private StallDetectingDataSource() {}

    /** Thrown when a stream reads slower than the minimum speed for a whole window. */
    public static final class StalledStreamException extends IOException {
        public StalledStreamException(String message) {
            super(message);
        }
    }
}
