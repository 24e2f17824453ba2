/*
 * Runs three passes in order on the calling thread, and each pass makes blocking server and
 * database calls. The first pass collects completed ids from the index, looks up their rows and
 * restores any missing row by fetching the song. The second pass removes rows that have no URI and
 * whose id did not complete. The third pass fetches each album id returned by DispatchFunction 22
 * and hands the name and artist to DispatchTask2 kind 0.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.offline.DownloadCursor;

import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.AlbumWithSongsID3;
import com.melrobex.tempus.subsonic.models.Child;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Repairs the download table against the download manager's index: a finished download with no
 * row gets it again, from the server's song; a row of the app's storage whose download is gone is
 * deleted; the rows of a downloaded album with no album artist get the album's artist.
 */
public final class DownloadRepair {
    /** Set while a repair runs; a second one does not start. */
    public static final AtomicBoolean running = new AtomicBoolean();

    private DownloadRepair() {}

    /**
     * An IOException from any server call ends the repair at that point; work already done or
     * queued on the executor stays done.
     */
    public static void repair(Context context) throws IOException {
        DownloadRepository repository = new DownloadRepository();
        List<String> finished = new ArrayList<>();
        // Only completed downloads are collected, so queued, failed or stopped ones count as
        // absent. Their rows can then be deleted below if they have no download URI.
        try (DownloadCursor cursor = MediaComponents.getDownloadManager(context).manager.getDownloadIndex()
                .getDownloads(androidx.media3.exoplayer.offline.Download.STATE_COMPLETED)) {
            while (cursor.moveToNext()) {
                finished.add(cursor.getDownload().request.id);
            }
        }
        HashMap<String, Download> rows = new HashMap<>();
        // DispatchTask2 kind 6 fills rows from the repository and the finished ids; below, an id
        // missing from its keys counts as having no row.
        new DispatchTask2(repository, finished, rows, 6).run();
        for (String id : finished) {
            if (!rows.containsKey(id)) {
                // A blocking call. A null body or a null song skips the id, which stays without a
                // row until a later repair.
                ApiResponse body = (ApiResponse) App.getSubsonicClient(false).getBrowsingService().getSong2(id).execute().body();
                Child song = body == null ? null : body.getSubsonicResponse().getSong();
                if (song != null) {
                    Download download = new Download(song);
                    // insert only queues the write on the repository executor. The tracked map is
                    // updated at once, so lookups see the song before its row is stored.
                    repository.insert(download);
                    synchronized (DownloadTracker.class) {
                        DownloadTracker.tracked.put(id, download);
                    }
                }
            }
        }
        ArrayList<String> gone = new ArrayList<>();
        for (Download row : repository.getAll()) {
            // A row with a non-empty download URI is always kept; only rows whose URI is null or
            // empty and whose id did not complete are removed.
            if ((row.getDownloadUri() == null || row.getDownloadUri().isEmpty()) && !finished.contains(row.getId())) {
                gone.add(row.getId());
                DownloadTracker.untrack(row);
            }
        }
        if (!gone.isEmpty()) {
            // The delete goes through the same single-thread executor as the inserts above, so it
            // runs after them.
            DownloadRepository.executor.execute(new TaskRunnable(8, repository.dao, gone));
        }
        ArrayList<BackfillEntry> albums = new ArrayList<>();
        // Each album id costs one blocking getAlbum2 call.
        for (Object albumId : (List) DbCalls.perform(AppDatabase.getInstance(), true, false, new DispatchFunction(22, (byte) 0))) {
            ApiResponse albumBody = (ApiResponse) App.getSubsonicClient(false).getBrowsingService().getAlbum2((String) albumId).execute().body();
            AlbumWithSongsID3 album = albumBody == null ? null : albumBody.getSubsonicResponse().getAlbum();
            if (album != null && album.getArtist() != null) {
                // The artist fills two of the three BackfillEntry values. Albums with no response,
                // no album or no artist add no entry.
                albums.add(new BackfillEntry(album.getName(), album.getArtist(), album.getArtist()));
            }
        }
        // DispatchTask2 kind 0 is given the collected entries, the dao and a fresh one-element int
        // array.
        new DispatchTask2(albums, repository.dao, new int[1], 0).run();
    }
}
