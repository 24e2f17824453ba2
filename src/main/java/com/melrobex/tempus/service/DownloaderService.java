package com.melrobex.tempus.service;

import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import unnamed.DownloadConstants;

/**
 * The download service. The statics hold the progress its notification shows: how many downloads
 * there are, how many finished, each download's title by id and the current speed.
 */
public class DownloaderService extends DownloadConstants {
    public static int totalDownloads;
    public static int completedDownloads;
    public static final Map<String, String> downloadTitles = new HashMap<>();
    public static float downloadSpeed;

    /** The service is only started, never bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
