/*
 * Checks the lyrics page under Robolectric against a supysonic server, using other test classes to
 * open the album catalogue and play First Light. openLyrics pauses the player on a given track,
 * opens the page from the player's lyrics button and waits until the page's songId matches the
 * current item. cached reads the page repository's cache row on a separate thread. The first test
 * covers plain lyrics, synced lyrics with a seeking line and caching. The second covers an empty
 * result, no cache, and a saved row shown on reload.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.model.LyricsCache;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.LyricsPage;
import unnamed.LyricsSeekSpan;

/**
 * Against supysonic and the stand-in's getLyricsBySongId, which reads the song files' own
 * lyrics tags: the lyrics page shows the current song's plain lyrics, then the next song's synced
 * ones, where a tap on a line seeks to it; with auto_download_lyrics on they are cached. A song
 * without lyrics shows that it has none (supysonic's getLyrics finds none, and, offline, gets
 * none from its web service), and cached lyrics show as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricsPageTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /** "First Light" playing, paused on its song at index, and the lyrics page open from the player. */
    public static LyricsPage openLyrics(MainActivity activity, MediaService service, int index) throws Exception {
        // Pausing before the seek holds the position still, so later position checks are not moved
        // by playback.
        service.getPlayer().pause();
        service.getPlayer().seekTo(index, 0);
        activity.findViewById(R.id.player_lyrics_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LyricsPage page = (LyricsPage) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The page may still be on the previous song. Waiting on its songId makes sure it is
        // showing this track.
        Supysonic.await(() -> service.getPlayer().getCurrentMediaItem().mediaId.equals(page.songId));
        return page;
    }

    private static LyricsCache cached(LyricsPage page, String songId) throws Exception {
        // The repository is read off the main thread and joined. The AtomicReference carries the
        // row out of the lambda, and it stays null when nothing is cached.
        AtomicReference<LyricsCache> row = new AtomicReference<>();
        Thread read = new Thread(() -> row.set(page.repository.getCached(songId)));
        read.start();
        read.join();
        return row.get();
    }

    @Test
    public void showsPlainAndSyncedLyricsAndATapOnALineSeeksToIt() throws Exception {
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue(url);
        // Set before playing, so the lyrics loaded below are saved. commit writes before
        // returning.
        App.getPreferences().edit().putBoolean("auto_download_lyrics", true).commit();
        MediaService service = EqualizerFragmentTest.playFirstLight(activity);
        LyricsPage page = openLyrics(activity, service, 0);
        // Track 0 has plain lyrics, shown as its lines joined by newlines.
        Supysonic.await(() -> page.lyricsView.getText().toString().equals("Morning light\nOn a sine wave"));

        service.getPlayer().seekTo(1, 0);
        // Track 1 has synced lyrics: each line ends in a newline and carries one LyricsSeekSpan.
        Supysonic.await(() -> page.synced != null);
        Spanned text = (Spanned) page.lyricsView.getText();
        assertEquals("Square one\nRising up\n", text.toString());
        LyricsSeekSpan[] lines = text.getSpans(0, text.length(), LyricsSeekSpan.class);
        assertEquals(2, lines.length);
        // The second line's span seeks to its start, 600 ms, within the same track.
        lines[1].onClick(page.lyricsView);
        Supysonic.await(() -> service.getPlayer().getCurrentPosition() == 600);
        assertEquals(1, service.getPlayer().getCurrentMediaItemIndex());

        String songId = service.getPlayer().getCurrentMediaItem().mediaId;
        // The cache is written asynchronously, so the read repeats until a row exists; any
        // exception from the read fails the test.
        Supysonic.await(() -> {
            try {
                return cached(page, songId) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Synced lyrics are stored in the structured field, with the plain field null.
        assertNull(cached(page, songId).getLyrics());
        assertNotNull(cached(page, songId).getStructuredLyrics());
    }

    @Test
    public void aSongWithoutLyricsShowsNoneAndCachedLyricsShowAsTheyAre() throws Exception {
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue(url);
        MediaService service = EqualizerFragmentTest.playFirstLight(activity);
        LyricsPage page = openLyrics(activity, service, 2);
        // There is no text to wait for, so the loop gives the request about a second: twenty
        // rounds of 50 ms sleep plus 50 ms of looper time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(activity.getString(R.string.lyrics_empty), page.lyricsView.getText().toString());
        // auto_download_lyrics is off: nothing was cached.
        assertNull(cached(page, page.songId));

        // A saved row with plain lyrics must be what the page shows when it loads the current item
        // again.
        page.repository.save(new LyricsCache(page.songId, "The Sine Waves", "Saw Horizon", "Kept for later", null, 1L));
        page.load(service.getPlayer().getCurrentMediaItem());
        Supysonic.await(() -> page.lyricsView.getText().toString().equals("Kept for later"));
    }
}
