package unnamed;

import android.os.Binder;

import com.melrobex.tempus.service.MediaService;

/**
 * Binder that exposes the running MediaService.
 */
public final class MediaBinder extends Binder {
    /**
     * Final, so every client holding this binder reaches the same service instance.
     */
    public final MediaService service;

    public MediaBinder(MediaService service) {
        this.service = service;
    }
}
