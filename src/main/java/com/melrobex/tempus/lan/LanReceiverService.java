package com.melrobex.tempus.lan;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import unnamed.u0;

/**
 * Service that receives playback handed over from other devices on the local network.
 * lastActivityTime is when the last hand-over arrived (0 for none) and receivedItems the devices
 * seen, by name; both are cleared when the receiver is turned off. t is the future of the media browser that plays what was handed over.
 */
public class LanReceiverService extends Service {
    /** Whether the receiver is running. */
    public static boolean isRunning;
    public static long lastActivityTime;
    public static final Map<String, Object> receivedItems = new HashMap<>();
    public u0 t;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
