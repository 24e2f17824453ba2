/*
 * Controls a local Subsonic server through a shell script and prepares the app to use it. start
 * and stop run the script. signIn stores the server, clears the saved queue and binds the media
 * service. online and await set up the network and wait for asynchronous results.
 */
package com.melrobex.tempus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.Server;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.function.BooleanSupplier;

import unnamed.QueueRepository;

/**
 * The Subsonic host of the tests: Debian's supysonic on 127.0.0.1, set up and started by
 * scripts/supysonic.sh (user admin/admin), and stopped again.
 */
public final class Supysonic {
    private static final String DIR = "target/supysonic";

    private Supysonic() {}

    /** Starts the server and returns its base URL. */
    public static String start() throws Exception {
        // Merging stderr into stdout lets one reader drain all the output, so the script cannot
        // block on a full error pipe.
        Process process = new ProcessBuilder("scripts/supysonic.sh", "start", DIR).redirectErrorStream(true).start();
        String url = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The last matching line wins; all other output is ignored.
                if (line.startsWith("http://127.0.0.1:")) {
                    url = line.trim();
                }
            }
        }
        // Fails when the script exits non-zero or printed no URL line.
        if (process.waitFor() != 0 || url == null) {
            throw new IllegalStateException("supysonic did not start");
        }
        return url;
    }

    public static void stop() throws Exception {
        // Stops only when the directory exists, so calling stop without a start runs nothing.
        if (new File(DIR).exists()) {
            // inheritIO sends the script's output to the test's console, and waitFor blocks until
            // the script ends.
            new ProcessBuilder("scripts/supysonic.sh", "stop", DIR).inheritIO().start().waitFor();
        }
    }

    /**
     * Saves a server at url (with low security, as supysonic takes no token) and signs in to it as
     * the login screen does, so that the next start opens the home screen, whose screens find the
     * media service as on a device.
     */
    public static void signIn(String url, String id) throws InterruptedException {
        Server server = new Server(id, id, "admin", "admin", url, null, 0L, true, null, null);
        // Room writes off the main thread.
        Thread insert = new Thread(() -> AppDatabase.getInstance().mainDao().insert(server));
        insert.start();
        // join makes sure the server row exists before the preferences point at it.
        insert.join();
        // The database outlives a test: the queue that earlier tests played (and wrote) goes, so
        // that the start has no saved queue to give the player back.
        try {
            // get waits for the delete on the queue executor; a failure there becomes an
            // IllegalStateException.
            QueueRepository.executor.submit(() -> new QueueRepository().dao.insertAll(new ArrayList())).get();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e);
        }
        // apply updates the in-memory preferences at once and writes them to disk later.
        App.getPreferences().edit()
                .putString("server_id", id)
                .putString("server", url)
                .putString("user", "admin")
                .putString("password", "admin")
                .putString("in_use_server_address", url)
                .apply();
        App.setSetupDone(true);
        // Binding last leaves a fresh media service ready for the activity the test starts next.
        Playback.bind();
    }

    /** Makes the active network one that reaches the internet, so that the app counts as online. */
    public static void online() {
        ConnectivityManager manager = App.getInstance().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Unlike Downloads.online, this adds no VALIDATED capability and notifies no network
        // callbacks.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
    }

    /**
     * Runs the main looper until {@code done} holds, for answers that arrive from other threads;
     * the clock moves on with the time waited, so that the player's own loopers run.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        boolean met = done.getAsBoolean();
        // At most 200 rounds of 50 ms, about ten seconds of both real and simulated time, pass
        // before assertTrue fails the test.
        for (int i = 0; i < 200 && !met; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            met = done.getAsBoolean();
        }
        assertTrue(met);
    }
}
