/*
 * A fragment that connects a MediaBrowser on start and releases it on stop, then follows the
 * player: each media item transition restarts loading through load, and each position jump redraws
 * through show. The lyrics state lives in songId, synced and plain. Every asynchronous result
 * first checks that songId still matches the song it was started for, so a late answer for an
 * earlier song is dropped. Loading reads the cache on a background executor first, then fires both
 * server requests at once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.LyricsCache;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Line;
import com.melrobex.tempus.subsonic.models.LyricsList;
import com.melrobex.tempus.subsonic.models.StructuredLyrics;

import java.util.List;

/**
 * The player's lyrics page: the current song's lyrics, the cached ones if any, else the server's
 * (its lyrics by song id, synced ones first, else the plain lyrics by artist and title), cached
 * in turn when "auto_download_lyrics" is on. Synced lines are links that seek to their line
 * (LyricsSeekSpan), the line playing drawn in the lyrics colour, the others in the shadow colour.
 */
public final class LyricsPage extends BaseFragment {
    /**
     * Set when the browser connects and cleared on stop; while it is null, show reads the position
     * as 0.
     */
    public PlaybackController controller;
    public ListenableFuture<MediaBrowser> browserFuture;
    public TextView lyricsView;
    public LyricsRepository repository;
    /** The song whose lyrics are shown, and its synced lyrics or else its plain ones; none while unknown. */
    public String songId;
    public StructuredLyrics synced;
    public String plain;

    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onMediaItemTransition(MediaItem item, int reason) {
            load(item);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lyrics_page, container, false);
        lyricsView = root.findViewById(R.id.lyrics_text_view);
        lyricsView.setMovementMethod(LinkMovementMethod.getInstance());
        repository = new LyricsRepository(AppDatabase.getInstance());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        browserFuture = MediaService.connect(requireContext());
        ListenableFuture<MediaBrowser> future = browserFuture;
        future.addListener(() -> {
            // Ignores a connection that completes after onStop cleared browserFuture or a later
            // start replaced it, so a stale browser never gets the listener.
            if (future == browserFuture) {
                MediaBrowser browser = Futures.getUnchecked(future);
                controller = new PlaybackController(browser);
                browser.addListener(listener);
                load(browser.getCurrentMediaItem());
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    @Override
    public void onStop() {
        // Releasing the future disconnects the browser, or cancels the connection if it is still
        // pending; the null then fails the identity check in onStart's listener.
        MediaBrowser.releaseFuture(browserFuture);
        browserFuture = null;
        controller = null;
        super.onStop();
    }

    public Context getHostContext() {
        return requireContext();
    }

    /** Shows the lyrics of item: the cached ones, read in the background, else the server's. */
    public void load(MediaItem item) {
        // State is cleared and shown before any lookup, so the previous song's lyrics never
        // linger; a null item shows the empty text.
        songId = item == null ? null : item.mediaId;
        synced = null;
        plain = null;
        show();
        if (item == null) {
            return;
        }
        String id = item.mediaId;
        String artist = PlaybackController.text(item.mediaMetadata.artist);
        String title = PlaybackController.text(item.mediaMetadata.title);
        // The cache read blocks, so it runs on the shared single-thread executor and posts back to
        // the UI thread through the view.
        LyricsRepository.executor.execute(() -> {
            LyricsCache cached = repository.getCached(id);
            lyricsView.post(() -> {
                // Drops the answer if another song started meanwhile or the view is gone.
                if (!id.equals(songId) || getView() == null) {
                    return;
                }
                if (cached != null) {
                    synced = cached.getStructuredLyrics() != null ? new Gson().fromJson(cached.getStructuredLyrics(), StructuredLyrics.class) : null;
                    plain = cached.getLyrics();
                    show();
                } else {
                    fetch(id, artist, title);
                }
            });
        });
    }

    /** Asks the server for both: a set by id wins over the plain text, which shows until it comes. */
    private void fetch(String id, String artist, String title) {
        // Observed on the view lifecycle, so updates stop once the view is destroyed.
        LyricsRepository.getLyricsBySongId(id).observe(getViewLifecycleOwner(), list -> {
            List<StructuredLyrics> sets = ((LyricsList) list).getStructuredLyrics();
            StructuredLyrics found = null;
            for (StructuredLyrics set : sets != null ? sets : List.<StructuredLyrics>of()) {
                // Keeps the first non-empty set and replaces it only with a synced one while the
                // kept set is plain; for [plain A, synced B, synced C] the result is B.
                if (set.getLines() != null && !set.getLines().isEmpty() && (found == null || set.isSynced() && !found.isSynced())) {
                    found = set;
                }
            }
            if (found != null && id.equals(songId)) {
                synced = found.isSynced() ? found : null;
                // A plain set's lines are joined into text, so plain lyrics from either source
                // display the same way.
                plain = found.isSynced() ? null : joinLines(found.getLines());
                show();
                cache(id, artist, title);
            }
        });
        LyricsRepository.getLyrics(artist, title).observe(getViewLifecycleOwner(), text -> {
            // The artist and title text fills in only while nothing is shown, so it never replaces
            // a set found by id, though a set by id arriving later replaces it.
            if (text != null && !((String) text).trim().isEmpty() && id.equals(songId) && synced == null && plain == null) {
                plain = (String) text;
                show();
                cache(id, artist, title);
            }
        });
    }

    private void cache(String id, String artist, String title) {
        // Writes only with the preference on, storing whatever synced and plain hold at that
        // moment.
        if (App.getPreferences().getBoolean("auto_download_lyrics", false)) {
            repository.save(new LyricsCache(id, artist, title, plain, synced != null ? new Gson().toJson(synced) : null, System.currentTimeMillis()));
        }
    }

    private static String joinLines(List<Line> lines) {
        StringBuilder text = new StringBuilder();
        for (Line line : lines) {
            // Newlines go between lines only: ["a", "b"] gives "a\nb".
            text.append(text.length() > 0 ? "\n" : "").append(line.getValue());
        }
        return text.toString();
    }

    /** Shows the lyrics held, the synced line at the player's position highlighted. */
    public void show() {
        if (synced == null) {
            lyricsView.setText(plain != null ? plain : getString(R.string.lyrics_empty));
            return;
        }
        List<Line> lines = synced.getLines();
        long position = controller != null ? controller.getCurrentPosition() : 0L;
        int playing = 0;
        for (int i = 0; i < lines.size(); i++) {
            // Scans every line and keeps the last index whose start is at or before the position:
            // for starts 0, 5000 and 9000 at 6000 ms that is 1, and if no line has started it
            // stays 0.
            if (lines.get(i).getStart() <= position) {
                playing = i;
            }
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            int start = text.length();
            text.append(lines.get(i).getValue());
            // Each line gets its own span, given its index and whether it is the playing line; the
            // span excludes the trailing newline.
            text.setSpan(new LyricsSeekSpan(this, i, i == playing), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append('\n');
        }
        if (controller != null) {
            controller.lines = lines;
        }
        lyricsView.setText(text);
    }
}
