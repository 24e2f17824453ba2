/*
 * Plays an album, opens the queue sheet and works its UI through the node list the sheet's
 * composer records, rather than through Android views. Each node has a properties map holding
 * "text" for its text, callbacks such as "onClick" and "onDismiss", and a modifier under
 * ComposeSlots.setModifier. The helpers find nodes, invoke their callbacks and rebuild the row
 * titles. Every step is then checked in the ExoPlayer's items and in the queue table read through
 * QueueRepository.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import unnamed.ComposeContext;
import unnamed.NoArgCallback;
import unnamed.QueueFragment;
import unnamed.QueueRepository;
import unnamed.UiModifier;

/**
 * Against supysonic: the queue sheet, composed through the composer stand-in, shows the
 * album being played as the queue table holds it; through its nodes a click on a row jumps to the
 * song, a swipe removes one (not the one playing), a handle dropped elsewhere moves one, and the
 * clear button empties the queue: each change in the player and in the queue table.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueFragmentTest {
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

    /**
     * Returns the first node in composition order that passes the test, and throws AssertionError
     * when none does.
     */
    private static ComposeContext.Node node(QueueFragment sheet, Predicate<ComposeContext.Node> test) {
        for (ComposeContext.Node node : sheet.composer.nodes) {
            if (test.test(node)) {
                return node;
            }
        }
        throw new AssertionError("no such node");
    }

    /** Opens the queue sheet by the player's queue button. */
    public static QueueFragment openQueue(MainActivity activity) {
        activity.findViewById(R.id.player_queue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QueueFragment sheet = null;
        for (Fragment fragment : activity.navHost.getChildFragmentManager().getFragments()) {
            sheet = fragment instanceof QueueFragment ? (QueueFragment) fragment : sheet;
        }
        return sheet;
    }

    /** Runs the action name of the node holding the text, or of the nearest one around it. */
    public static void perform(QueueFragment sheet, String text, String name) {
        List<ComposeContext.Node> nodes = sheet.composer.nodes;
        int i = nodes.indexOf(node(sheet, node -> text.equals(node.properties.get("text"))));
        while (!nodes.get(i).properties.containsKey(name)) {
            i--;
        }
        ((NoArgCallback) nodes.get(i).properties.get(name)).invoke();
    }

    /** The titles of the rows shown, in order. */
    public static List<String> rows(QueueFragment sheet) {
        List<String> titles = new ArrayList<>();
        for (ComposeContext.Node node : sheet.composer.nodes) {
            if (node.properties.containsKey("onDismiss")) {
                titles.add(null);
            } else if (!titles.isEmpty() && titles.get(titles.size() - 1) == null && node.properties.containsKey("text")) {
                titles.set(titles.size() - 1, (String) node.properties.get("text"));
            }
        }
        return titles;
    }

    /** The titles in the queue table, in track order. */
    private static List<String> table() throws Exception {
        // The table is read on a separate thread that is joined at once, and the AtomicReference
        // carries the rows back.
        AtomicReference<List> rows = new AtomicReference<>();
        Thread read = new Thread(() -> rows.set(new QueueRepository().dao.f()));
        read.start();
        read.join();
        List<String> titles = new ArrayList<>();
        for (Object row : rows.get()) {
            titles.add(((Queue) row).getTitle());
        }
        return titles;
    }

    private static List<String> player(ExoPlayer player) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < player.getMediaItemCount(); i++) {
            // String.valueOf turns a missing title into "null" instead of throwing.
            titles.add(String.valueOf(player.getMediaItemAt(i).mediaMetadata.title));
        }
        return titles;
    }

    @Test
    public void jumpsRemovesMovesAndClearsInThePlayerAndTheQueueTable() throws Exception {
        MainActivity activity = AlbumCatalogueFragmentTest.openCatalogue(url);
        MediaService service = EqualizerFragmentTest.playFirstLight(activity);
        QueueFragment queue = openQueue(activity);
        // The composer exists only once the sheet has composed, so it is checked before rows is
        // called.
        Supysonic.await(() -> queue.composer != null && rows(queue).size() == 3);
        assertEquals(List.of("Morning Tone", "Rising Square", "Saw Horizon"), rows(queue));
        assertEquals(rows(queue), table());
        // The summary line is the one text starting with "3 songs", and it gives the length in
        // seconds.
        assertTrue(((String) node(queue, n -> String.valueOf(n.properties.get("text")).startsWith("3 songs")).properties.get("text")).contains("seconds"));
        // The summary's play/pause button pauses, so that the songs stay where they are.
        ((NoArgCallback) node(queue, n -> n.properties.containsKey("shape") && n.properties.containsKey("onClick")).properties.get("onClick")).invoke();
        Supysonic.await(() -> !service.getPlayer().isPlaying());

        perform(queue, "Saw Horizon", "onClick");
        // Index 2 is Saw Horizon, the third song.
        Supysonic.await(() -> service.getPlayer().getCurrentMediaItemIndex() == 2);
        // The song playing stays; another goes.
        perform(queue, "Saw Horizon", "onDismiss");
        // Only Rising Square goes, because Saw Horizon is playing.
        perform(queue, "Rising Square", "onDismiss");
        Supysonic.await(() -> rows(queue).size() == 2);
        assertEquals(List.of("Morning Tone", "Saw Horizon"), player(service.getPlayer()));
        assertEquals(List.of("Morning Tone", "Saw Horizon"), table());

        // The drag handle is the first node whose modifier holds a QueueFragment.DragHandle
        // element, which is Morning Tone's row.
        ComposeContext.Node handle = node(queue, n -> n.properties.get(unnamed.ComposeSlots.setModifier) instanceof UiModifier
                && ((UiModifier) n.properties.get(unnamed.ComposeSlots.setModifier)).elements().stream().anyMatch(e -> e instanceof QueueFragment.DragHandle));
        ((UiModifier) handle.properties.get(unnamed.ComposeSlots.setModifier)).elements().stream()
                .filter(e -> e instanceof QueueFragment.DragHandle).map(e -> (QueueFragment.DragHandle) e).findFirst().get().dropAt(1);
        Supysonic.await(() -> rows(queue).get(0).equals("Saw Horizon"));
        assertEquals(List.of("Saw Horizon", "Morning Tone"), player(service.getPlayer()));
        assertEquals(List.of("Saw Horizon", "Morning Tone"), table());

        // The clear button is found by its label from the string resources.
        perform(queue, activity.getString(R.string.player_queue_clear), "onClick");
        Supysonic.await(() -> rows(queue).isEmpty());
        assertEquals(0, service.getPlayer().getMediaItemCount());
        assertEquals(List.of(), table());
        // node throws if the empty-queue text is missing, so this line is the check.
        node(queue, n -> activity.getString(R.string.player_queue_empty).equals(n.properties.get("text")));
    }
}
