/*
 * Background job chosen by kind. Kind 1 opens the user's custom download folder and streams into
 * it every song that is not already there. It then posts the count of saved files through the main
 * handler to the result consumer. Any other kind throws. downloadUrl builds each song's server
 * download address from the client's base URL and its authentication parameters.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.documentfile.provider.DocumentFile;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.Child;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntConsumer;

/**
 * Background jobs selected by kind; kind 1 downloads songs straight into the custom download
 * folder the user picked, then reports on the main thread how many were saved.
 */
public final class SyncRunnable implements Runnable {
    public final LinkedHashMap<String, Child> songs;
    public final Context context;
    public final String playlistId;
    public final String playlistName;
    public final Handler mainHandler;
    public final IntConsumer resultHandler;
    public final int kind;

    public SyncRunnable(LinkedHashMap<String, Child> songs, Context context, String playlistId, String playlistName, Handler mainHandler, IntConsumer resultHandler, int kind) {
        this.songs = songs;
        this.context = context;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.mainHandler = mainHandler;
        this.resultHandler = resultHandler;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Saving runs on the calling thread and only the count moves to the main thread,
                // so run must be called off the main thread; Android rejects network access on it.
                int saved = saveToCustomLocation();
                mainHandler.post(() -> resultHandler.accept(saved));
                return;
            default:
                throw new IllegalStateException("Unknown job kind " + kind);
        }
    }

    int saveToCustomLocation() {
        DocumentFile folder = DocumentFile.fromTreeUri(context, Uri.parse(Preferences.getCustomDownloadLocation()));
        // With no usable folder, nothing is saved and 0 is reported.
        if (folder == null) {
            return 0;
        }
        int saved = 0;
        for (Child song : songs.values()) {
            // A song with no suffix is saved as mp3; for example, the title Intro gives Intro.mp3
            // with MIME type audio/mp3.
            String suffix = song.getSuffix() != null ? song.getSuffix() : "mp3";
            String name = song.getTitle() + "." + suffix;
            // An existing file with the same name is skipped and not counted; two songs with the
            // same title and suffix share a name, so only the first is written.
            if (folder.findFile(name) != null) {
                continue;
            }
            DocumentFile file = folder.createFile("audio/" + suffix, name);
            if (file == null) {
                continue;
            }
            // Both streams close even on failure, and a failed copy deletes its partial file, so
            // the name is free for a later attempt.
            try (InputStream in = new URL(downloadUrl(song.getId())).openStream();
                 OutputStream out = context.getContentResolver().openOutputStream(file.getUri())) {
                // Copies in 64 KiB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                saved++;
            } catch (IOException e) {
                file.delete();
            }
        }
        return saved;
    }

    static String downloadUrl(String id) {
        // The server URL and parameters are fetched from the client on each call, and the server
        // URL is joined to download as is, so it must end with a slash.
        Uri.Builder builder = Uri.parse(App.getSubsonicClient(false).getServerUrl() + "download").buildUpon();
        for (Map.Entry<String, String> param : App.getSubsonicClient(false).getParams().entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        // The id goes after the authentication parameters.
        return builder.appendQueryParameter("id", id).build().toString();
    }
}
