package com.melrobex.tempus;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.media3.session.MediaLibraryService;

import com.melrobex.tempus.service.MediaService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The media service of the tests: Robolectric starts no service on binding, so this creates it
 * and hands its binder to every bind, as Android would to the screens' media browsers.
 */
public final class Playback {
    /** The service of the last bind; a session's id stays taken until its service is destroyed. */
    private static ServiceController<MediaService> controller;

    private Playback() {}

    public static MediaService bind() {
        if (controller != null) {
            controller.destroy();
        }
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildService(MediaService.class).create();
        MediaService service = controller.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                service.onBind(new Intent(MediaLibraryService.SERVICE_INTERFACE)));
        return service;
    }

    /**
     * Runs the main looper and moves the clock on until done holds: the player times its work
     * by the clock, which stands still under Robolectric otherwise.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }
}
