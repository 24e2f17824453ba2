/*
 * Rewrites one local radio station row and then notifies the UI. It builds a fresh cache entity
 * from the given fields, writes it through the radio station DAO in a blocking Room call, stores
 * the cover art only for a non-empty URL, and finally posts the callback to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.database.AppDatabase_Impl;
import com.melrobex.tempus.model.InternetRadioStationCache;

/**
 * Saves the edit of a local radio station: the row is replaced under the same id, the cover art
 * is stored when a URL is given, and the callback is posted to the main thread.
 */
public final class kr implements Runnable {
    public final String id;
    public final String name;
    public final String streamUrl;
    public final String homePageUrl;
    public final String coverArtUrl;
    public final UiCallback callback;

    public kr(String id, String name, String streamUrl, String homePageUrl, String coverArtUrl, UiCallback callback) {
        this.id = id;
        this.name = name;
        this.streamUrl = streamUrl;
        this.homePageUrl = homePageUrl;
        this.coverArtUrl = coverArtUrl;
        this.callback = callback;
    }

    @Override
    public void run() {
        InternetRadioStationCache cache = new InternetRadioStationCache();
        cache.setId(id);
        cache.setName(name);
        cache.setStreamUrl(streamUrl);
        cache.setHomePageUrl(homePageUrl);
        // Every row written here is tagged with the "local" source, whatever the station was
        // before.
        cache.setSource("local");
        cache.setCoverArtUrl(coverArtUrl);
        RadioStationDao dao = AppDatabase.getInstance().radioStationDao();
        // This call blocks until the write is done, so the cover art step and the callback always
        // come after the row is saved.
        RoomHelper.performBlocking((AppDatabase_Impl) dao.database, false, true, new InsertRunnable(dao, cache, 1));
        // A null or empty URL skips the cover store entirely; the cover cache is not touched for
        // this id then.
        if (coverArtUrl != null && !coverArtUrl.isEmpty()) {
            CoverArtCache.store(id, coverArtUrl);
        }
        // A new Handler on the main looper queues the callback, so it runs later on the main
        // thread, not inside run.
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
