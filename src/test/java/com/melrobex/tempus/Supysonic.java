package com.melrobex.tempus;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The Subsonic host of the tests: Debian's supysonic on 127.0.0.1, set up and started by
 * scripts/supysonic.sh (user admin/admin), and stopped again.
 */
public final class Supysonic {
    private static final String DIR = "target/supysonic";

    private Supysonic() {}

    /** Starts the server and returns its base URL. */
    public static String start() throws Exception {
        Process process = new ProcessBuilder("scripts/supysonic.sh", "start", DIR).redirectErrorStream(true).start();
        String url = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("http://127.0.0.1:")) {
                    url = line.trim();
                }
            }
        }
        if (process.waitFor() != 0 || url == null) {
            throw new IllegalStateException("supysonic did not start");
        }
        return url;
    }

    public static void stop() throws Exception {
        if (new File(DIR).exists()) {
            new ProcessBuilder("scripts/supysonic.sh", "stop", DIR).inheritIO().start().waitFor();
        }
    }
}
